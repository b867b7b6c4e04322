// Stand-in for the application server's EJB container: a small generic one for entity beans with
// bean-managed persistence. It knows a bean only through its home, remote and bean classes.
package ejbcontainer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Builds the home object of a bean. The home's create calls ejbCreate and ejbPostCreate, each
 * findXxx calls ejbFindXxx, and both hand back remote objects for the primary keys they get. A
 * remote object's business method runs ejbLoad, the method and ejbStore on an instance given
 * that key; remove runs ejbLoad and ejbRemove. Each call works on an instance of its own.
 */
public final class EntityBeanContainer
{
    private final Class<?> homeInterface;
    private final Class<?> remoteInterface;
    private final Class<?> beanClass;
    private final Object home;

    private EntityBeanContainer(String homeInterface, String remoteInterface, String beanClass)
            throws ClassNotFoundException
    {
        ClassLoader loader = EntityBeanContainer.class.getClassLoader();
        this.homeInterface = Class.forName(homeInterface, true, loader);
        this.remoteInterface = Class.forName(remoteInterface, true, loader);
        this.beanClass = Class.forName(beanClass, true, loader);
        this.home = Proxy.newProxyInstance(loader, new Class<?>[] {this.homeInterface}, this::invokeHome);
    }

    /** The home object of the bean, as the home interface. */
    public static Object home(String homeInterface, String remoteInterface, String beanClass)
            throws ClassNotFoundException
    {
        return new EntityBeanContainer(homeInterface, remoteInterface, beanClass).home;
    }

    private Object invokeHome(Object proxy, Method method, Object[] args) throws Throwable
    {
        String name = method.getName();
        if (name.startsWith("create"))
        {
            // Both create steps use one instance whose context answers a null key. In an EJB
            // container, ejbPostCreate already sees the new primary key and EJB object.
            EntityBean bean = newInstance(null);
            Object key = call(bean, "ejb" + capitalized(name), method, args);
            call(bean, "ejbPost" + capitalized(name), method, args);
            return remote(key);
        }
        if (name.startsWith("find"))
        {
            Object found = call(newInstance(null), "ejb" + capitalized(name), method, args);
            if (found instanceof Collection)
            {
                Collection<Object> remotes = new ArrayList<Object>();
                for (Object key : (Collection<?>) found)
                {
                    remotes.add(remote(key));
                }
                return remotes;
            }
            return remote(found);
        }
        // Other home methods, such as remove by key, getEJBMetaData or getHomeHandle, throw
        // UnsupportedOperationException here; an EJB container supports them.
        return objectMethod(proxy, method, args, homeInterface.getName());
    }

    private Object remote(Object key)
    {
        InvocationHandler handler = (proxy, method, args) -> invokeRemote(key, proxy, method, args);
        return Proxy.newProxyInstance(beanClass.getClassLoader(), new Class<?>[] {remoteInterface}, handler);
    }

    private Object invokeRemote(Object key, Object proxy, Method method, Object[] args) throws Throwable
    {
        switch (method.getName())
        {
        case "getPrimaryKey":
            return key;
        case "getEJBHome":
            return home;
        case "isIdentical":
            return args[0] instanceof Proxy && key.equals(((javax.ejb.EJBObject) args[0]).getPrimaryKey());
        case "remove":
            EntityBean removed = newInstance(key);
            removed.ejbLoad();
            removed.ejbRemove();
            return null;
        default:
            if (method.getDeclaringClass() == Object.class)
            {
                return objectMethod(proxy, method, args, remoteInterface.getName() + ":" + key);
            }
            // No instance is pooled, activated or passivated, and unsetEntityContext is never
            // called, unlike the instance life cycle in an EJB container.
            EntityBean bean = newInstance(key);
            bean.ejbLoad();
            Object result = call(bean, method.getName(), method, args);
            bean.ejbStore();
            return result;
        }
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args, String description)
    {
        switch (method.getName())
        {
        case "equals":
            return proxy == args[0];
        case "hashCode":
            return System.identityHashCode(proxy);
        case "toString":
            return description;
        default:
            throw new UnsupportedOperationException(method.getName() + " is not supported by this container");
        }
    }

    /** A new bean instance whose context answers the given primary key. */
    private EntityBean newInstance(Object key) throws Exception
    {
        EntityBean bean = (EntityBean) beanClass.getDeclaredConstructor().newInstance();
        InvocationHandler handler = (proxy, method, args) -> {
            switch (method.getName())
            {
            case "getPrimaryKey":
                return key;
            case "getEJBObject":
                return remote(key);
            case "getEJBHome":
                return home;
            default:
                // Caller, transaction and rollback methods throw UnsupportedOperationException
                // here, unlike the context an EJB container provides.
                return objectMethod(proxy, method, args, "EntityContext:" + key);
            }
        };
        bean.setEntityContext((EntityContext) Proxy.newProxyInstance(beanClass.getClassLoader(),
                new Class<?>[] {EntityContext.class}, handler));
        return bean;
    }

    /** Calls the bean's method of the given name with the parameter types of the interface method. */
    private Object call(EntityBean bean, String name, Method method, Object[] args) throws Throwable
    {
        try
        {
            return beanClass.getMethod(name, method.getParameterTypes()).invoke(bean, args);
        }
        catch (InvocationTargetException e)
        {
            // The bean's exception is thrown on as it is. An EJB container hands a remote client a
            // RemoteException for an unchecked exception.
            throw e.getCause();
        }
    }

    private static String capitalized(String name)
    {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
