/*
 * Tests that JaxRsPath tells apart paths sharing "/hello" and that JaxRsRouter registers a
 * resource route on a Vert.x router. The first test asserts that no pair of three such paths,
 * which differ in HTTP method or media-type arrays, is equal or compares as zero. The second test
 * feeds a mocked PathsProvider into register and then reads the router's second route.
 */
package net.torvoza.ms.engine.jaxrs.test;

import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.Router;

import java.util.Arrays;

import net.torvoza.ms.engine.jaxrs.JaxRsPath;
import net.torvoza.ms.engine.jaxrs.JaxRsRouter;
import net.torvoza.ms.engine.jaxrs.PathsProvider;
import net.torvoza.ms.engine.jaxrs.sample.SampleApp;
import net.torvoza.ms.engine.jaxrs.sample.SampleResource;

import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

public class JaxRsRouterTest {

    @Test
    public void equalityTests() {
        final JaxRsPath p1 = new JaxRsPath("/hello", new String[] { "application/json" }, new String[] { "application/json" }, HttpMethod.POST);
        // p2 passes an empty first media-type array, so equality and comparison must cope with an
        // empty list.
        final JaxRsPath p2 = new JaxRsPath("/hello", new String[] { }, new String[] { "text/plain" }, HttpMethod.GET);
        final JaxRsPath p3 = new JaxRsPath("/hello", new String[] { "application/x-www-form-urlencoded" }, new String[] { "text/plain" }, HttpMethod.POST);
        
        Assert.assertFalse(p1.equals(p2));
        Assert.assertFalse(p1.compareTo(p2) == 0);
        Assert.assertFalse(p1.equals(p3));
        Assert.assertFalse(p1.compareTo(p3) == 0);
        Assert.assertFalse(p2.equals(p3));
        Assert.assertFalse(p2.compareTo(p3) == 0);
        // p1 and p3 are both POST and differ only in media types, so compareTo is checked in both
        // directions.
        Assert.assertFalse(p3.compareTo(p1) == 0);
    }
    
    @Test
    public void testRegister() throws Exception {
        final JaxRsRouter jaxRsRouter = new JaxRsRouter();
        final Vertx vertx = Vertx.vertx();
        final Router router = Router.router(vertx);

        // The mock returns only SampleResource, so that is the only resource class the provider
        // offers to register.
        final PathsProvider pathsProvider = Mockito.mock(PathsProvider.class);
        Mockito.when(pathsProvider.getPathAnnotatedClasses())
            .thenReturn(Arrays.asList(
                SampleResource.class));

        jaxRsRouter.register(SampleApp.class, router, pathsProvider, Mockito.mock(Handler.class));
        // The expected path joins the "/app" prefix with a ":name" segment, Vert.x's syntax for a
        // path parameter. Index 1 makes the check depend on route order.
        Assert.assertEquals("/app/hello/:name", router.getRoutes().get(1).getPath());
        
    }

}
