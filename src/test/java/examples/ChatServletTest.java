/*
 * Exercises ChatServlet through separate browsers that each keep their own session: a message from
 * one reaches another's waiting receive, a lone receive ends empty at the time-out, and a session
 * without a handle is refused.
 */
package examples;

import static org.junit.Assert.assertEquals;

import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

public class ChatServletTest
{
    /**
     * Visiting main.jsp with a handle gives this browser's session the handle the chat servlet
     * requires.
     */
    private static ExamplesServer chatter(String handle) throws Exception
    {
        ExamplesServer browser = new ExamplesServer();
        browser.page("/async/main.jsp?chat_handle=" + handle);
        return browser;
    }

    @Test
    public void messageReachesTheOtherWaitingReceiver() throws Exception
    {
        ExamplesServer ann = chatter("ann");
        ExamplesServer bob = chatter("bob");
        // The receive blocks until a message or the time-out, so it runs on another thread.
        CompletableFuture<HttpResponse<String>> received = CompletableFuture.supplyAsync(() -> {
            try
            {
                return bob.get("/async/chat");
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
        // sent again until bob's receive, which may not be waiting yet, has it
        while (!received.isDone())
        {
            // Every send answers 204 whether or not anyone is waiting.
            assertEquals(204, ann.post("/async/chat", "message", "hello bob").statusCode());
            Thread.sleep(100);
        }
        assertEquals("ann: hello bob", received.get().body());
    }

    @Test
    public void receiveEndsEmptyAtTheTimeOut() throws Exception
    {
        // With the one-second time-out set by ExamplesServer, nobody posts, so the receive ends
        // with status 200 and an empty body.
        HttpResponse<String> received = chatter("carol").get("/async/chat");
        assertEquals(200, received.statusCode());
        assertEquals("", received.body());
    }

    @Test
    public void sessionWithoutHandleIsRefused() throws Exception
    {
        // A new browser has no session, so the post gets 403.
        assertEquals(403, new ExamplesServer().post("/async/chat", "message", "hi").statusCode());
    }
}
