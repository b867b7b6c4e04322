/*
 * Checks the xmlBean patient registration. The JSP first shows a blank form that posts to
 * patientServlet. A post comes back as an edit form holding the HTML-escaped values, and
 * patientInfo.xml then serves the same values raw as text/xml.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

public class PatientServletTest
{
    private final ExamplesServer browser = new ExamplesServer();

    @Test
    public void blankFormAtFirst() throws Exception
    {
        String page = browser.page("/xmlbean/xmlBean.jsp");
        assertTrue(page.contains("<h2>Patient Registration</h2>"));
        assertTrue(page.contains("action=\"patientServlet\""));
    }

    @Test
    public void submittedPatientComesBackAsTheEditFormAndAsXml() throws Exception
    {
        String page = browser.post("/xmlbean/patientServlet", "ssn", "123-45-6789", "fname", "Ann \"Q\"",
                "lname", "O'Hara", "dob", "03-05-1980", "gender", "female", "email", "ann@example.com",
                "street", "1 Main St", "city", "Springfield", "state", "IL", "zip", "62701",
                "country", "USA", "phone", "555-0100").body();
        assertTrue(page, page.contains("<h2>Edit PatientInfo.xml</h2>"));
        // The quotes in Ann "Q" and the apostrophe in O'Hara must come back as entities in the
        // HTML form, but stay raw in the XML below.
        assertTrue(page.contains("name=\"fname\" value=\"Ann &quot;Q&quot;\""));
        assertTrue(page.contains("name=\"lname\" value=\"O&#39;Hara\""));
        // 03-05-1980 returns as 3-5-1980 in the form and as 1980-03-05 in the XML, so the date is
        // reformatted rather than echoed.
        assertTrue(page.contains("value=\"3-5-1980\" name=\"dob\""));
        assertTrue(page.contains("VALUE=\"female\" CHECKED>"));
        assertTrue(page.contains("name=\"phone\" value=\"555-0100\""));
        // This is a separate request made after the post, and it must reflect that submission.
        HttpResponse<String> xml = browser.get("/xmlbean/patientInfo.xml");
        assertEquals("text/xml", xml.headers().firstValue("Content-Type").get());
        assertTrue(xml.body(), xml.body().contains("<firstName>Ann \"Q\"</firstName>"));
        assertTrue(xml.body().contains("<dob>1980-03-05</dob>"));
        assertTrue(xml.body().contains("<gender>female</gender>"));
        assertTrue(xml.body().contains("<streetName1>1 Main St</streetName1>"));
    }
}
