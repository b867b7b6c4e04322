/*
 * Routes every request by its action parameter to a JSP. A search runs a prefix query on last
 * names into a CachedRowSet, which is kept in the session and put on the request for Patients.jsp.
 * Edit and Save do not query by the request's values: they position that cached listing on the
 * rowId row, Edit copying the row's fields to Edit.jsp and Save taking the row's id for a database
 * UPDATE. Any failure along the way is turned into Error.jsp with a message.
 */
package examples.jdbc.rowsets;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * The controller of the row-set example. The patients found by the last search are kept in the
 * session as a CachedRowSet; Edit and Save name a row by its zero-based position in that listing.
 */
public class RowSetsServlet extends HttpServlet
{
    private static final String DATA_SOURCE = "examples-dataSource-demoXAPool";
    /**
     * One key serves both the session attribute that Edit and Save read and the request attribute
     * the page renders.
     */
    private static final String PATIENTS = "patients";

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        String page;
        try
        {
            page = handle(request.getParameter("action"), request);
        }
        catch (Exception e)
        {
            // Some exceptions have no message, so their toString is shown rather than "null".
            request.setAttribute("error", e.getMessage() != null ? e.getMessage() : e.toString());
            page = "Error.jsp";
        }
        request.getRequestDispatcher(page).forward(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        // POST is handled exactly like GET, so forms may use either method.
        doGet(request, response);
    }

    private String handle(String action, HttpServletRequest request) throws Exception
    {
        // No action, as on the first visit, shows the search form.
        if (action == null || "Home".equals(action))
        {
            return "Search.jsp";
        }
        // Read once because Search, Sort and Save all use it; Save writes it as the new last name.
        String lastName = request.getParameter("lastName");
        switch (action)
        {
        case "Search":
            // A fresh search always orders by last name.
            return list(request, lastName, "last_name");
        case "Sort":
            String sortField = request.getParameter("sortField");
            // sortField is the only value placed into the SQL text rather than bound, so nothing
            // but these two column names is accepted.
            if (!"last_name".equals(sortField) && !"ssn".equals(sortField))
            {
                throw new IllegalArgumentException("Patients can be sorted by last_name or ssn only.");
            }
            return list(request, lastName, sortField);
        case "Edit":
            // row leaves the cursor on the chosen row, so getString below reads that patient's
            // columns.
            CachedRowSet patients = row(request);
            Map<String, String> patient = new HashMap<String, String>();
            for (String column : new String[] {"first_name", "middle_name", "last_name", "email", "phone"})
            {
                patient.put(column, patients.getString(column));
            }
            request.setAttribute("patient", patient);
            // Passed back so that the edit form's Save names the same listing row.
            request.setAttribute("rowId", request.getParameter("rowId"));
            return "Edit.jsp";
        case "Save":
            // The id comes from the cached row, not from the request; the cached listing itself
            // keeps its old values until the next search.
            int id = row(request).getInt("id");
            try (Connection con = getDataSource().getConnection();
                 PreparedStatement ps = con.prepareStatement("UPDATE patient SET first_name = ?, "
                         + "middle_name = ?, last_name = ?, email = ?, phone = ? WHERE id = ?"))
            {
                ps.setString(1, request.getParameter("firstName"));
                ps.setString(2, request.getParameter("middleName"));
                ps.setString(3, lastName);
                ps.setString(4, request.getParameter("email"));
                ps.setString(5, request.getParameter("phone"));
                ps.setInt(6, id);
                ps.executeUpdate();
            }
            return "Confirmation.jsp";
        default:
            throw new IllegalArgumentException("Unknown action.");
        }
    }

    /** Finds the patients whose last name starts with lastName, ordered by orderBy. */
    private String list(HttpServletRequest request, String lastName, String orderBy) throws Exception
    {
        request.setAttribute("lastName", lastName);
        // An empty or missing name shows the page without running a query, and any earlier listing
        // stays in the session.
        if (lastName == null || lastName.isEmpty())
        {
            return "Patients.jsp";
        }
        // The rows are copied into the row set, which stays readable after the connection closes
        // at the end of the try.
        CachedRowSet patients = RowSetProvider.newFactory().createCachedRowSet();
        try (Connection con = getDataSource().getConnection())
        {
            patients.setCommand("SELECT id, first_name, middle_name, last_name, dob, ssn, email, phone, gender "
                    + "FROM patient WHERE last_name LIKE ? ORDER BY " + orderBy);
            // A prefix match: "Sm" becomes LIKE 'Sm%', finding Smith and Smythe.
            patients.setString(1, lastName + "%");
            patients.execute(con);
        }
        request.getSession().setAttribute(PATIENTS, patients);
        request.setAttribute(PATIENTS, patients);
        return "Patients.jsp";
    }

    /**
     * The session's listing, standing on the row that the rowId parameter names. The error
     * messages do not repeat the request's values, since Error.jsp prints them as they are.
     */
    private CachedRowSet row(HttpServletRequest request) throws Exception
    {
        CachedRowSet patients = (CachedRowSet) request.getSession().getAttribute(PATIENTS);
        if (patients == null)
        {
            throw new IllegalStateException("There is no search to edit: please search first.");
        }
        // String.valueOf turns a missing parameter into "null", which then fails the digit pattern
        // like any other bad value.
        String rowId = String.valueOf(request.getParameter("rowId"));
        // At most nine digits, so parseInt cannot overflow int; absolute counts from 1 and returns
        // false past the last row, so rowId "0" is absolute(1), the first patient.
        if (!rowId.matches("\\d{1,9}") || !patients.absolute(Integer.parseInt(rowId) + 1))
        {
            throw new IllegalArgumentException("There is no patient at that row of the listing.");
        }
        return patients;
    }

    private static DataSource getDataSource() throws Exception
    {
        // A new InitialContext per call; the name is the one AccountBean uses.
        return (DataSource) new InitialContext().lookup(DATA_SOURCE);
    }
}
