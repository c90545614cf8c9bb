/*
 * Returned classes need a class-level @Path, which the router uses as the prefix.
 */
package net.torvoza.ms.engine.jaxrs;

import java.util.List;

/**
 * Supplies the resource classes of an application.
 */
public interface PathsProvider {
	List<Class<?>> getPathAnnotatedClasses();
}
