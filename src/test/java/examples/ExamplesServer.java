/*
 * Test harness: base starts an embedded Jetty serving src/main/webapp once per JVM, and each
 * instance acts as a separate browser with its own cookie jar, so different instances get
 * different sessions. get, post and page send requests relative to the shared base URI, and count
 * reads the examples' database through the JNDI DataSource the web application defines.
 */
package examples;

import java.net.CookieManager;
import java.sql.Connection;
import java.sql.ResultSet;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.eclipse.jetty.plus.webapp.EnvConfiguration;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.eclipse.jetty.webapp.WebXmlConfiguration;

/**
 * The web application of src/main/webapp, with its web.xml and jetty-env.xml, in an embedded
 * Jetty on a free port, started once for all tests; and a browser that keeps its own cookies.
 */
public final class ExamplesServer
{
    /**
     * Set once by base and shared by all instances and tests.
     */
    private static URI base;

    /**
     * The cookie manager keeps this browser's session cookie between its requests.
     */
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    /**
     * synchronized so that tests calling at the same time still start only one server.
     */
    public static synchronized URI base() throws Exception
    {
        if (base == null)
        {
            // Port 0 lets the system pick a free port; getURI reports it afterwards.
            Server server = new Server(0);
            // Realm "default" read from stubs/realm.properties holds the users that request.login
            // checks.
            server.addBean(new HashLoginService("default", "stubs/realm.properties"));
            WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
            // EnvConfiguration reads jetty-env.xml, which binds the DataSource under JNDI.
            webapp.setConfigurations(new Configuration[] {new WebInfConfiguration(), new WebXmlConfiguration(),
                    new EnvConfiguration()});
            server.setHandler(webapp);
            server.start();
            // a short chat time-out, read when the chat servlet starts on its first request
            webapp.getServletHandler().getServlet("Chat").setInitParameter("timeout", "1000");
            base = server.getURI();
        }
        return base;
    }

    public HttpResponse<String> get(String path) throws Exception
    {
        return client.send(HttpRequest.newBuilder(base().resolve(path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** Posts the name and value pairs as a form. */
    public HttpResponse<String> post(String path, String... form) throws Exception
    {
        StringBuilder body = new StringBuilder();
        // Arguments come in name, value pairs; only values are encoded, so ("message", "hello
        // bob") becomes message=hello+bob.
        for (int i = 0; i < form.length; i += 2)
        {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest request = HttpRequest.newBuilder(base().resolve(path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return client.send(request, HttpResponse.BodyHandlers.ofString());
    }

    public String page(String path) throws Exception
    {
        return get(path).body();
    }

    /** The number of rows of a table of the examples' database. */
    public static int count(String table) throws Exception
    {
        // Starting the server first binds the DataSource that the lookup needs.
        base();
        DataSource dataSource = (DataSource) new InitialContext().lookup("examples-dataSource-demoXAPool");
        try (Connection con = dataSource.getConnection();
             ResultSet rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM " + table))
        {
            // COUNT(*) always returns exactly one row.
            rs.next();
            return rs.getInt(1);
        }
    }
}
