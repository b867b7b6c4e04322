/*
 * Long-poll chat. Each GET from a session with a chat handle is suspended with startAsync and
 * queued in receivers, freeing its thread. A POST drains the queue, writing "handle: message" to
 * each waiting response and completing it, then answers 204. A receiver that reaches its time-out
 * first is taken out and completed with an empty 200 body. The queue is shared by request threads
 * and time-out callbacks, hence a concurrent queue.
 */
package examples.webapp.servlets.async;

import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.servlet.AsyncContext;
import javax.servlet.AsyncEvent;
import javax.servlet.AsyncListener;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The chat of main.jsp. A GET waits, without holding a thread, for the next message and ends
 * empty when the time-out (init parameter "timeout", in milliseconds) passes first. A POST sends
 * "handle: message" to every waiting GET. Only a session that gave main.jsp a handle may chat.
 */
public class ChatServlet extends HttpServlet
{
    /**
     * GETs add, POSTs poll and listeners remove; an entry is completed by whichever of these takes
     * it out first.
     */
    private final Queue<AsyncContext> receivers = new ConcurrentLinkedQueue<AsyncContext>();
    private long timeout;

    public void init() throws ServletException
    {
        String configured = getInitParameter("timeout");
        // Read once at start; without the parameter a receiver waits 30000 ms, and "1000" gives
        // one second.
        timeout = configured == null ? 30000 : Long.parseLong(configured);
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        // handle has already sent the 403 for a session without a handle.
        if (handle(request, response) == null)
        {
            return;
        }
        final AsyncContext receiver = request.startAsync();
        receiver.setTimeout(timeout);
        receiver.addListener(new AsyncListener()
        {
            public void onTimeout(AsyncEvent event)
            {
                // remove returns true only if no POST has taken this receiver yet, so it is
                // completed at most once here; one already taken is completed by that POST.
                if (receivers.remove(receiver))
                {
                    receiver.complete();
                }
            }

            public void onComplete(AsyncEvent event)
            {
            }

            public void onError(AsyncEvent event)
            {
                receivers.remove(receiver);
            }

            public void onStartAsync(AsyncEvent event)
            {
            }
        });
        // Queued only after the listener is in place.
        receivers.add(receiver);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        String handle = handle(request, response);
        if (handle == null)
        {
            return;
        }
        String text = handle + ": " + request.getParameter("message");
        // poll hands each receiver out once, so no response is written twice; a GET queued during
        // the loop also gets this message.
        for (AsyncContext receiver = receivers.poll(); receiver != null; receiver = receivers.poll())
        {
            receiver.getResponse().setContentType("text/plain;charset=UTF-8");
            receiver.getResponse().getWriter().print(text);
            receiver.complete();
        }
        // The sender gets 204 and never its own message.
        response.setStatus(HttpServletResponse.SC_NO_CONTENT);
    }

    /** The session's chat handle, or null when the request was refused for having none. */
    private static String handle(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        // getSession(false) creates no session, so a first-time visitor has none and is refused.
        HttpSession session = request.getSession(false);
        String handle = session == null ? null : (String) session.getAttribute("chat_handle");
        if (handle == null)
        {
            response.sendError(HttpServletResponse.SC_FORBIDDEN, "Give main.jsp a chat handle first.");
        }
        return handle;
    }
}
