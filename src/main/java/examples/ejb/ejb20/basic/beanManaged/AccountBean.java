/*
 * Keeps each account as one row of ejbAccounts, with the container driving the row's life:
 * ejbCreate inserts it, ejbLoad reads the balance into the bean, deposit and withdraw change only
 * the in-memory balance, ejbStore writes it back and ejbRemove deletes the row. The finders return
 * primary keys, which the container turns into Account references. Every statement opens its own
 * connection through getConnection and closes it at once, so no connection is held between calls.
 */
package examples.ejb.ejb20.basic.beanManaged;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The Account entity bean with bean-managed persistence: each account is a row of table
 * ejbAccounts in the examples DataSource.
 */
public class AccountBean implements EntityBean
{
    /**
     * JNDI name of the DataSource; RowSetsServlet and the test server look up the same name.
     */
    private static final String DATA_SOURCE = "examples-dataSource-demoXAPool";

    /**
     * Kept so that ejbLoad can ask which account this instance currently stands for.
     */
    private EntityContext context;
    private String accountId;
    private double balance;

    public void setEntityContext(EntityContext context)
    {
        this.context = context;
    }

    public void unsetEntityContext()
    {
        this.context = null;
    }

    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }

    /**
     * The row is inserted before the fields are set, so a failed insert, such as a duplicate id,
     * leaves the instance unchanged and surfaces as CreateException; the returned id becomes the
     * entity's primary key.
     */
    public String ejbCreate(String accountId, double initialBalance) throws CreateException
    {
        try
        {
            update("INSERT INTO ejbAccounts (id, bal) VALUES (?, ?)", accountId, initialBalance);
        }
        catch (SQLException e)
        {
            throw new CreateException("Could not create account " + accountId + ": " + e.getMessage());
        }
        this.accountId = accountId;
        this.balance = initialBalance;
        return accountId;
    }

    public void ejbPostCreate(String accountId, double initialBalance)
    {
    }

    /**
     * Only checks that the row exists: an unknown key throws ObjectNotFoundException, and a known
     * one is returned as given.
     */
    public String ejbFindByPrimaryKey(String primaryKey) throws FinderException
    {
        Collection<String> found = find("SELECT id FROM ejbAccounts WHERE id = ?", primaryKey);
        if (found.isEmpty())
        {
            throw new ObjectNotFoundException("No account with id " + primaryKey);
        }
        return primaryKey;
    }

    /**
     * No match gives an empty collection, not an exception. Example: with balances 3100 and 400, a
     * limit of 500 returns only the first id.
     */
    public Collection<String> ejbFindBigAccounts(double balanceGreaterThan) throws FinderException
    {
        return find("SELECT id FROM ejbAccounts WHERE bal > ? ORDER BY id", balanceGreaterThan);
    }

    public void ejbLoad()
    {
        // The key is read from the context rather than the field, because the field may still hold
        // whichever account this instance served before.
        accountId = (String) context.getPrimaryKey();
        try (Connection con = getConnection();
             PreparedStatement ps = con.prepareStatement("SELECT bal FROM ejbAccounts WHERE id = ?"))
        {
            ps.setString(1, accountId);
            try (ResultSet rs = ps.executeQuery())
            {
                if (!rs.next())
                {
                    // A key with no row, such as one deleted outside the bean, becomes a system
                    // exception.
                    throw new EJBException("No account with id " + accountId);
                }
                balance = rs.getDouble(1);
            }
        }
        catch (SQLException e)
        {
            throw new EJBException(e);
        }
    }

    public void ejbStore()
    {
        try
        {
            // Writes the balance that deposit and withdraw changed in memory; until this runs the
            // row keeps the old value.
            update("UPDATE ejbAccounts SET bal = ? WHERE id = ?", balance, accountId);
        }
        catch (SQLException e)
        {
            throw new EJBException(e);
        }
    }

    public void ejbRemove()
    {
        try
        {
            update("DELETE FROM ejbAccounts WHERE id = ?", accountId);
        }
        catch (SQLException e)
        {
            throw new EJBException(e);
        }
    }

    public double balance()
    {
        return balance;
    }

    public double deposit(double amount)
    {
        balance += amount;
        return balance;
    }

    public double withdraw(double amount) throws ProcessingErrorException
    {
        // An amount equal to the balance is allowed and leaves 0; with balance 3100, withdrawing
        // 3110 is refused and the balance stays 3100.
        if (amount > balance)
        {
            throw new ProcessingErrorException("Request to withdraw $" + amount
                    + " more than balance " + balance + " in account " + accountId);
        }
        balance -= amount;
        return balance;
    }

    private Collection<String> find(String sql, Object value) throws FinderException
    {
        try (Connection con = getConnection(); PreparedStatement ps = con.prepareStatement(sql))
        {
            // The single placeholder takes a String key or a Double limit alike.
            ps.setObject(1, value);
            Collection<String> keys = new ArrayList<String>();
            try (ResultSet rs = ps.executeQuery())
            {
                while (rs.next())
                {
                    keys.add(rs.getString(1));
                }
            }
            return keys;
        }
        catch (SQLException e)
        {
            throw new FinderException(e.getMessage());
        }
    }

    private void update(String sql, Object... values) throws SQLException
    {
        try (Connection con = getConnection(); PreparedStatement ps = con.prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++)
            {
                // JDBC placeholders count from 1, so values[0] fills the first ?.
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

    private static Connection getConnection() throws SQLException
    {
        try
        {
            // A failed lookup is wrapped as SQLException so callers deal with a single exception
            // type.
            return ((DataSource) new InitialContext().lookup(DATA_SOURCE)).getConnection();
        }
        catch (NamingException e)
        {
            throw new SQLException("Cannot find DataSource " + DATA_SOURCE, e);
        }
    }
}
