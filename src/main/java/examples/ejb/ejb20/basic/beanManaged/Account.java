/*
 * Remote view of one account: clients read the balance, deposit and withdraw through it, and each
 * call runs AccountBean's method of the same name.
 */
package examples.ejb.ejb20.basic.beanManaged;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the bean-managed Account entity bean.
 */
public interface Account extends EJBObject
{
    /**
     * The balance the bean holds for this account, including changes not yet written back.
     */
    double balance() throws RemoteException;

    /** Adds amount to the balance and returns the new balance. */
    double deposit(double amount) throws RemoteException;

    /** Takes amount from the balance and returns the new balance; more than the balance is refused. */
    double withdraw(double amount) throws ProcessingErrorException, RemoteException;
}
