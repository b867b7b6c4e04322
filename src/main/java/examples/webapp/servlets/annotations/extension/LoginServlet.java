/*
 * Logs a user in against the container's configured users and reports the resulting user name and
 * session id. Blank fields and a failed login both end in the same 403 page with a link back to
 * the form.
 */
package examples.webapp.servlets.annotations.extension;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Logs in the user of loginForm.jsp with the server's configured users and names the user and
 * the session; a wrong name or password is refused.
 */
public class LoginServlet extends HttpServlet
{
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        String username = request.getParameter("username");
        String password = request.getParameter("password");
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        out.println("<html><body>");
        try
        {
            // Blank fields are refused before login is tried, sharing the catch below with a
            // failed login.
            if (username == null || username.isEmpty() || password == null || password.isEmpty())
            {
                throw new ServletException("Username and password are both needed.");
            }
            // Throws ServletException when the container rejects the name or password.
            request.login(username, password);
            out.println("<p>Logged in as <b>" + request.getRemoteUser() + "</b>.</p>");
            // getSession(true) creates a session if the request has none.
            out.println("<p>Session id: " + request.getSession(true).getId() + "</p>");
        }
        catch (ServletException e)
        {
            // The same message for every failure, so the page never says which field was wrong.
            response.setStatus(HttpServletResponse.SC_FORBIDDEN);
            out.println("<p>Login refused: the username or password is wrong.</p>");
            out.println("<p><a href=\"loginForm.jsp\">Try again</a></p>");
        }
        out.println("</body></html>");
    }
}
