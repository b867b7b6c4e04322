/*
 * Builds a MedicalRecordsDocument from one patient form: the chain of addNew calls creates the
 * records, one medical visit and its patient, whose name, address and details are filled from
 * request parameters. The document is saved to patientInfo.xml in the servlet context's temporary
 * directory and handed to xmlBean.jsp. A GET streams that file back, or answers 404 until a POST
 * has saved one.
 */
package examples.xml.xmlbean;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import noNamespace.AddressType;
import noNamespace.Gender;
import noNamespace.MedicalRecordsDocument;
import noNamespace.PatientInfoType;
import noNamespace.PatientNameType;

import org.apache.xmlbeans.GDateBuilder;
import org.apache.xmlbeans.XmlOptions;

/**
 * Takes xmlBean.jsp's patient form, builds a MedicalRecordsDocument whose first medical visit
 * holds that patient, saves it as patientInfo.xml in the web application's temporary folder and
 * shows it in xmlBean.jsp. A GET answers the document last saved.
 */
public class PatientServlet extends HttpServlet
{
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        // A new document on every POST, so the save below replaces any earlier patient.
        MedicalRecordsDocument doc = MedicalRecordsDocument.Factory.newInstance();
        PatientInfoType patient = doc.addNewMedicalRecords().addNewMedicalVisit().addNewPatient();
        PatientNameType name = patient.addNewPatientName();
        name.setFirstName(request.getParameter("fname"));
        name.setLastName(request.getParameter("lname"));
        AddressType address = patient.addNewAddress();
        address.setStreetName1(request.getParameter("street"));
        address.setCity(request.getParameter("city"));
        address.setState(request.getParameter("state"));
        address.setZip(request.getParameter("zip"));
        address.setCountry(request.getParameter("country"));
        patient.setSsn(request.getParameter("ssn"));
        // The form gives the date of birth as MM-DD-YYYY.
        String[] mdy = request.getParameter("dob").split("-");
        // Reordered to the YYYY-MM-DD form GDateBuilder reads: "03-07-1985" splits to [03, 07,
        // 1985] and becomes "1985-03-07".
        patient.setDob(new GDateBuilder(String.format("%04d-%02d-%02d", Integer.parseInt(mdy[2]),
                Integer.parseInt(mdy[0]), Integer.parseInt(mdy[1]))).getCalendar());
        patient.setGender(Gender.Enum.forString(request.getParameter("gender")));
        patient.setEmail(request.getParameter("email"));
        patient.setPhone(request.getParameter("phone"));
        // Pretty-printed and written over the previous file.
        doc.save(patientInfo(), new XmlOptions().setSavePrettyPrint());
        // The in-memory document goes to the page, so no rereading of the file is needed.
        request.setAttribute("xmlBeanDoc", doc);
        request.getRequestDispatcher("xmlBean.jsp").forward(request, response);
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        File file = patientInfo();
        if (!file.exists())
        {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, "No patient information has been saved yet.");
            return;
        }
        response.setContentType("text/xml");
        // The saved bytes are copied unchanged.
        Files.copy(file.toPath(), response.getOutputStream());
    }

    private File patientInfo()
    {
        // ServletContext.TEMPDIR holds the container's temporary directory as a File.
        return new File((File) getServletContext().getAttribute(ServletContext.TEMPDIR), "patientInfo.xml");
    }
}
