/*
 * Loops its body over a collection: doStartTag starts the iterator, and both it and doAfterBody
 * call nextElement, which publishes the next item as page attribute "element" before the body runs
 * and ends the loop when none is left. An empty collection skips the body entirely.
 */
package examples.webapp.jsp.tags.simple;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.tagext.TagSupport;

/**
 * Runs its body once for each item of a collection, with the item as page attribute "element".
 */
public class IteratorTag extends TagSupport
{
    private Collection collection;
    private Iterator iterator;

    public void setCollection(Collection collection)
    {
        this.collection = collection;
    }

    public int doStartTag()
    {
        iterator = collection.iterator();
        return nextElement() ? EVAL_BODY_INCLUDE : SKIP_BODY;
    }

    public int doAfterBody()
    {
        return nextElement() ? EVAL_BODY_AGAIN : SKIP_BODY;
    }

    private boolean nextElement()
    {
        if (!iterator.hasNext())
        {
            return false;
        }
        pageContext.setAttribute("element", iterator.next());
        return true;
    }
}
