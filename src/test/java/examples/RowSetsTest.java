/*
 * Drives RowSetsServlet through one ExamplesServer per test. A search by last name lists patients
 * with edit links numbered by row, and Sort reorders the listing by ssn or last_name only. Edit
 * and Save act on a row of the last listing, and bad requests land on the error page.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class RowSetsTest
{
    private static final String SERVLET = "/jdbc_rowsets/RowSetsServlet";

    private final ExamplesServer browser = new ExamplesServer();

    @Test
    public void homeShowsTheSearchForm() throws Exception
    {
        assertTrue(browser.page(SERVLET + "?action=Home").contains("Search for a patient"));
        assertTrue(browser.page(SERVLET).contains("Search for a patient"));
    }

    @Test
    public void searchListsMatchingPatientsWithNumberedEditLinks() throws Exception
    {
        String page = browser.page(SERVLET + "?lastName=S&action=Search");
        // Column 2 holds the last name. The two rows get rowId 0 and 1 and there is no rowId=2, so
        // links are numbered by position from 0.
        assertEquals(List.of("Sanchez", "Smith"), column(page, 2));
        assertTrue(page.contains("action=Edit&rowId=0\"") && page.contains("action=Edit&rowId=1\""));
        assertTrue(!page.contains("rowId=2"));
        assertTrue(browser.page(SERVLET + "?lastName=&action=Search").contains("Not results found."));
    }

    @Test
    public void sortOrdersByTheChosenColumnOnly() throws Exception
    {
        assertEquals(List.of("123-45-6789", "987-65-4321"),
                column(browser.page(SERVLET + "?action=Sort&sortField=ssn&lastName=S"), 4));
        assertEquals(List.of("Sanchez", "Smith"),
                column(browser.page(SERVLET + "?action=Sort&sortField=last_name&lastName=S"), 2));
        assertTrue(browser.page(SERVLET + "?action=Sort&sortField=email&lastName=S").contains("sorted by last_name or ssn only"));
    }

    @Test
    public void editShowsTheRowOfTheListingAndSaveUpdatesIt() throws Exception
    {
        // This sort leaves the listing that the Edit below reads from, so rowId 0 is its first
        // row, expected to be John.
        browser.page(SERVLET + "?action=Sort&sortField=ssn&lastName=Jo");
        String edit = browser.page(SERVLET + "?action=Edit&rowId=0");
        assertTrue(edit, edit.contains("name=\"firstName\" size=\"25\" value=\"John\""));
        assertTrue(edit.contains("name=\"email\" size=\"25\" value=\"john@example.com\""));
        assertTrue(edit.contains("name=\"rowId\" value=\"0\""));
        assertTrue(edit.contains("<form action=\"RowSetsServlet\" method=\"POST\">"));
        String saved = browser.post(SERVLET, "action", "Save", "rowId", "0", "firstName", "Johnny",
                "middleName", "C", "lastName", "Jones", "email", "johnny@example.com", "phone", "555-0199").body();
        assertTrue(saved.contains("Your updates have been saved."));
        String found = browser.page(SERVLET + "?lastName=Jones&action=Search");
        // A new search finds the row under its saved last name with the new first name and email,
        // so the Save wrote the change.
        assertEquals(List.of("Johnny"), column(found, 0));
        assertEquals(List.of("johnny@example.com"), column(found, 5));
    }

    @Test
    public void failuresShowTheErrorPage() throws Exception
    {
        // A fresh server has no earlier listing, so Edit asks for a search first and Save ends on
        // the error page.
        assertTrue(new ExamplesServer().page(SERVLET + "?action=Edit&rowId=0").contains("please search first"));
        assertTrue(new ExamplesServer().page(SERVLET + "?action=Save&rowId=0").contains("JDBC RowSets - Error Page"));
        browser.page(SERVLET + "?lastName=S&action=Search");
        assertTrue(browser.page(SERVLET + "?action=Edit&rowId=2").contains("There is no patient at that row"));
        // rowId 2 lies past the two-row listing, and %3Cb%3E decodes to a non-number; both must
        // get the same message.
        assertTrue(browser.page(SERVLET + "?action=Edit&rowId=%3Cb%3E").contains("There is no patient at that row"));
    }

    /** The values of one column (0 = first name) of the listing's rows. */
    private static List<String> column(String page, int index)
    {
        List<String> values = new ArrayList<String>();
        // A row counts only if <tr> is followed by eight cells of plain text. Header rows of <th>
        // and rows whose first eight cells hold markup are skipped, and any cells past the eighth
        // are ignored.
        Matcher row = Pattern.compile("<tr>\\s*((?:<td>[^<]*</td>\\s*){8})").matcher(page);
        while (row.find())
        {
            Matcher cell = Pattern.compile("<td>([^<]*)</td>").matcher(row.group(1));
            // find runs index + 1 times, so group(1) is the cell at index; index 2 takes three
            // finds. index must stay within 0 to 7, the eight captured cells.
            for (int i = 0; i <= index; i++)
            {
                cell.find();
            }
            values.add(cell.group(1));
        }
        return values;
    }
}
