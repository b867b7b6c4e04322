/*
 * Home through which clients create and find accounts; each method is carried out by the bean's
 * ejb-prefixed method of the same name.
 */
package examples.ejb.ejb20.basic.beanManaged;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * The home interface of the bean-managed Account entity bean.
 */
public interface AccountHome extends EJBHome
{
    Account create(String accountId, double initialBalance) throws CreateException, RemoteException;

    /**
     * An unknown key throws ObjectNotFoundException, a kind of FinderException.
     */
    Account findByPrimaryKey(String primaryKey) throws FinderException, RemoteException;

    /** The accounts whose balance is greater than balanceGreaterThan. */
    Collection findBigAccounts(double balanceGreaterThan) throws FinderException, RemoteException;
}
