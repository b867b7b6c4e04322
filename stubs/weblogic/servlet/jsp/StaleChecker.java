// Stand-in for the application server's JSP runtime: what a page asks whether one of its sources
// changed since the page was compiled.
package weblogic.servlet.jsp;

public interface StaleChecker
{
    boolean isResourceStale(String resource, long compiledAt, String serverVersion, String timeZone);
}
