package net.torvoza.ms.engine.jaxrs.sample;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

/**
 * Standard JAX-RS base path; resource paths resolve beneath /app.
 */
@ApplicationPath("/app")
public class SampleApp extends Application {
}
