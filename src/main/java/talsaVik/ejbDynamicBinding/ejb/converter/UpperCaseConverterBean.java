package talsaVik.ejbDynamicBinding.ejb.converter;

import talsaVik.ejbDynamicBinding.ejb.common.SessionAdapter;
import talsaVik.ejbDynamicBinding.ejb.dynamicLiaison.ConverterInterface;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
    Converts the argument into upper case string.

    @see talsaVik.ejbDynamicBinding.ejb.dynamicLiaison.ConverterInterface
    @see talsaVik.ejbDynamicBinding.ejb.common.SessionAdapter
*/
public 
class UpperCaseConverterBean
extends SessionAdapter
implements ConverterInterface
{
    private String beanName; 
    private InitialContext context;
    private final String beanNameKey = new String("beanName");

    /**
       Converts the string argument to upper case.

       @throws RemoteException
       @see talsaVik.ejbDynamicBinding.ejb.dynamicLiaison.ConverterInterface#process
     */
    public String process(String arg) throws RemoteException {
	// A null argument throws NullPointerException at getClass(). String is final, so every other
	// argument takes the conversion branch, which uses the default locale.
	return (String.class != arg.getClass()) ? arg : arg.toUpperCase();
    }

    /**
        Reads the bean name from the component environment.

        @exception CreateException if the bean name cannot be looked up
     */
    public void ejbCreate() throws CreateException {
        super.ejbCreate();
	final String method = "ejbCreate";
	// beanName is still null here, so this entry is logged without a name.
	log(beanName,method,"Invoked");
	try {
	    beanName = 
		(String) ((Context)((new InitialContext()).lookup("java:comp/env"))).lookup(beanNameKey);
	} catch (NamingException ne) {
	    log(beanName,method,ne.getMessage());
	    throw new CreateException(ne.getMessage());
	} finally {
	    // Runs on success and failure alike; after a failed lookup beanName stays null.
	    log(beanName,method,"Finished");
	}
    }

    public void ejbRemove() {
	final String method = "ejbRemove";
	log(beanName,method,"Invoked");
	log(beanName,method,"Finished");
    }

}
