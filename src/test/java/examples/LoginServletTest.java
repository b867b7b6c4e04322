/*
 * Posts joe's credentials to /annotation/session through a new ExamplesServer in each test, so no
 * session carries over between them. The right password must give 200 and a page naming him in
 * bold. A wrong one must give 403 with a refusal and a link back to loginForm.jsp.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

public class LoginServletTest
{
    @Test
    public void userFromTheRealmLogsIn() throws Exception
    {
        HttpResponse<String> page = new ExamplesServer().post("/annotation/session", "username", "joe",
                "password", "joe-password");
        assertEquals(200, page.statusCode());
        assertTrue(page.body(), page.body().contains("Logged in as <b>joe</b>"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception
    {
        HttpResponse<String> page = new ExamplesServer().post("/annotation/session", "username", "joe",
                "password", "wrong");
        assertEquals(403, page.statusCode());
        assertTrue(page.body().contains("Login refused") && page.body().contains("href=\"loginForm.jsp\""));
    }
}
