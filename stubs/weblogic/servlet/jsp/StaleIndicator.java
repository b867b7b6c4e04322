// Stand-in for the application server's JSP runtime: a page that can tell whether it is out of date.
package weblogic.servlet.jsp;

public interface StaleIndicator
{
    boolean _isStale();
}
