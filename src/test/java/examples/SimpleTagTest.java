/*
 * Checks that SimpleTag.jsp lists the five fruits in order, then a patient table with one data row
 * per patient, all before the footer's instructions link.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimpleTagTest
{
    @Test
    public void listsTheFruitsInOrderAndOneTableRowPerPatient() throws Exception
    {
        String page = new ExamplesServer().page("/simpletag/SimpleTag.jsp");
        int last = 0;
        for (String fruit : new String[] {"Apples", "Oranges", "Grapes", "Kiwis", "Strawberries"})
        {
            int at = page.indexOf("Element is  <B>" + fruit + "</B>");
            assertTrue(fruit, at > last);
            last = at;
        }
        assertTrue(page.contains("<tr><th>ID</th><th>FIRST_NAME</th>"));
        // split with -1 keeps trailing empty pieces, so the piece count minus one is the number of
        // "<tr><td>" rows; three rows give four pieces.
        assertEquals(ExamplesServer.count("patient"), page.split("<tr><td>", -1).length - 1);
        assertTrue(page.indexOf("</table>", last) < page.indexOf("webapp/jsp/tags/simple/instructions.html"));
    }
}
