/*
 * Finds resource methods that carry an HTTP-method annotation, keys each by full path and media
 * types in a sorted map, then adds one blocking route per entry. Each route builds the arguments,
 * invokes the method reflectively and writes its result as the response.
 */
package net.torvoza.ms.engine.jaxrs;

import io.vertx.core.Handler;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.BodyHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.Map;
import java.util.TreeMap;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.Consumes;
import javax.ws.rs.HttpMethod;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Application;

/**
 * Routes the resource methods of a JAX-RS application.
 */
public class JaxRsRouter {
	public void register(Class<? extends Application> applicationClass, Router router, PathsProvider pathsProvider,
			Handler<RoutingContext> failureHandler) {
		final String base = applicationClass.getAnnotation(ApplicationPath.class).value();
		final Map<JaxRsPath, Method> paths = new TreeMap<>();
		for (Class<?> resourceClass : pathsProvider.getPathAnnotatedClasses()) {
			for (Method method : resourceClass.getMethods()) {
				for (Annotation annotation : method.getAnnotations()) {
					// @GET, @POST and the like are themselves annotated with @HttpMethod, whose
					// value, e.g. "GET", is passed to valueOf.
					final HttpMethod httpMethod = annotation.annotationType().getAnnotation(HttpMethod.class);
					if (httpMethod != null) {
						final Path path = method.getAnnotation(Path.class);
						final Consumes consumes = method.getAnnotation(Consumes.class);
						final Produces produces = method.getAnnotation(Produces.class);
						// Path is base, then class @Path, then optional method @Path, e.g.
						// "/api"+"/hello"+"/{name}"; an equal key replaces the earlier method.
						paths.put(new JaxRsPath(base + resourceClass.getAnnotation(Path.class).value() + (path == null ? "" : path.value()),
								consumes == null ? new String[0] : consumes.value(),
								produces == null ? new String[0] : produces.value(),
								io.vertx.core.http.HttpMethod.valueOf(httpMethod.value())), method);
					}
				}
			}
		}
		// Added before the resource routes so the body is buffered for getBodyAsString.
		router.route().handler(BodyHandler.create());
		paths.forEach((path, method) -> path.addTo(router).failureHandler(failureHandler).blockingHandler(context -> {
			try {
				final Parameter[] parameters = method.getParameters();
				final Object[] args = new Object[parameters.length];
				for (int i = 0; i < args.length; i++) {
					final PathParam pathParam = parameters[i].getAnnotation(PathParam.class);
					// Parameters without @PathParam each receive the whole body as a string.
					args[i] = pathParam == null ? context.getBodyAsString() : context.pathParam(pathParam.value());
				}
				// Each request creates a new instance through the public no-argument constructor.
				context.response().end((String) method.invoke(method.getDeclaringClass().getConstructor().newInstance(), args));
			} catch (ReflectiveOperationException e) {
				context.fail(e);
			}
		}));
	}
}
