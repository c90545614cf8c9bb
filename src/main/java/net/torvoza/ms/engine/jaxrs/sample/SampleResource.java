/*
 * Answers a GET on /hello/{name} with plain text, e.g. /hello/world returns "Hello world".
 */
package net.torvoza.ms.engine.jaxrs.sample;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

/**
 * Greets the name given in the path.
 */
@Path("/hello")
public class SampleResource {
	@GET
	@Path("/{name}")
	@Produces("text/plain")
	public String hello(@PathParam("name") String name) {
		return "Hello " + name;
	}
}
