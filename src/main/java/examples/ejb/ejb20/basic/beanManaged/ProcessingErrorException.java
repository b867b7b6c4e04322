/*
 * Checked exception, carrying only a message, that AccountBean.withdraw throws when an amount
 * exceeds the balance.
 */
package examples.ejb.ejb20.basic.beanManaged;

/**
 * An application error of the Account bean, such as a withdrawal larger than the balance.
 */
public class ProcessingErrorException extends Exception
{
    public ProcessingErrorException(String message)
    {
        super(message);
    }
}
