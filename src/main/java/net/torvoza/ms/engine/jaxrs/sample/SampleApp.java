/*
 * Starts a Vert.x HTTP server on port 8080 whose router serves SampleResource beneath the /app
 * path.
 */
package net.torvoza.ms.engine.jaxrs.sample;

import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.util.Arrays;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

import net.torvoza.ms.engine.jaxrs.JaxRsRouter;

/**
 * Standard JAX-RS base path; resource paths resolve beneath /app.
 */
@ApplicationPath("/app")
public class SampleApp extends Application {
	public static void main(String[] args) {
		final Vertx vertx = Vertx.vertx();
		final Router router = Router.router(vertx);
		// The first lambda supplies the resource classes to route; the last handler answers with
		// status 500 and an empty body.
		new JaxRsRouter().register(SampleApp.class, router, () -> Arrays.asList(SampleResource.class),
				context -> context.response().setStatusCode(500).end());
		// Each incoming request is handed to the router.
		vertx.createHttpServer().requestHandler(router::accept).listen(8080);
	}
}
