/*
 * Describes one resource method's route and adds it to a Vert.x router. A text key built from all
 * four fields drives ordering, equality and hashing, so entries with the same path, media types
 * and method count as one.
 */
package net.torvoza.ms.engine.jaxrs;

import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;

import java.util.Arrays;

/**
 * The path, media types and HTTP method of one resource method.
 */
public class JaxRsPath implements Comparable<JaxRsPath> {
	private final String path;
	private final String[] consumes;
	private final String[] produces;
	private final HttpMethod method;
	private final String key;

	public JaxRsPath(String path, String[] consumes, String[] produces, HttpMethod method) {
		this.path = path;
		this.consumes = consumes;
		this.produces = produces;
		this.method = method;
		// Arrays.toString gives "[]" for no media types and "[text/plain]" for one, so the key
		// stays readable and consistent with equals.
		this.key = path + " " + Arrays.toString(consumes) + Arrays.toString(produces) + method;
	}

	public Route addTo(Router router) {
		// Turns each {name} template segment into Vert.x's :name form, e.g. "/hello/{name}"
		// becomes "/hello/:name"; only word characters inside the braces are matched.
		final Route route = router.route(method, path.replaceAll("\\{(\\w+)}", ":$1"));
		Arrays.stream(consumes).forEach(route::consumes);
		Arrays.stream(produces).forEach(route::produces);
		return route;
	}

	@Override
	public int compareTo(JaxRsPath other) {
		return key.compareTo(other.key);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof JaxRsPath && compareTo((JaxRsPath) other) == 0;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}
}
