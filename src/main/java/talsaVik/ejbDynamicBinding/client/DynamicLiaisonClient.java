/*
 * Looks up two remote liaison proxies when constructed and then sends one test string through
 * both. The constructor opens the java:comp/env context first, because acquire reads its
 * configuration from that context. For each proxy, acquire reads a JNDI name and a home class
 * name, narrows the home object found under "ejb/" plus that name, and calls its no-argument
 * create method by reflection. runDemo needs both proxies, so it can only run on a fully
 * constructed client.
 */
package talsaVik.ejbDynamicBinding.client;

import talsaVik.ejbDynamicBinding.ejb.common.SimpleTrace;
import talsaVik.ejbDynamicBinding.ejb.dynamicLiaison.LiaisonInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class
DynamicLiaisonClient
extends SimpleTrace
{

  /**
   * Runtime class name (a subclass's name when subclassed), used as the source tag in every log
   * call.
   */
  private String objName;
  /**
   * Set once in the constructor; acquire dereferences it.
   */
  private Context env;
  private LiaisonInterface lcProxy = null;
  private LiaisonInterface ucProxy = null;
  /**
   * Environment entry names whose values give each proxy's JNDI name and home class name.
   */
  private final String lcJNDIKey = new String("lcJNDI");
  private final String ucJNDIKey = new String("ucJNDI");
  private final String lcHomeKey = new String("lcHomeClass");
  private final String ucHomeKey = new String("ucHomeClass");

//--------------------------------------------------------------------------------------------------------
  protected
  DynamicLiaisonClient()
  throws
    NamingException,
    ClassNotFoundException,
    NoSuchMethodException,
    IllegalAccessException,
    InvocationTargetException
  {

    super();

    objName = this.getClass().getName();

    // Must come before the acquire calls, which read entries from env.
    env = (Context) new InitialContext().lookup ("java:comp/env");

    // If the first acquire throws, the second is never tried and construction fails.
    lcProxy = acquire(lcJNDIKey, lcHomeKey);    // JNDI-name and home class.
    ucProxy = acquire(ucJNDIKey, ucHomeKey);

    return;
  }

//--------------------------------------------------------------------------------------------------------
  protected LiaisonInterface
  acquire(String jndiKey, String homeKey)
  throws
    NamingException,
    ClassNotFoundException,
    NoSuchMethodException,
    IllegalAccessException,
    InvocationTargetException
  {

    String methodName = new String("connect");
    LiaisonInterface li = null;
    log(objName, methodName, "Invoked");

    try {

      // Both entries are cast to String, so an entry of another type throws ClassCastException.
      String jndi = (String) env.lookup(jndiKey);
      String homeName = (String) env.lookup(homeKey);
      log(objName, methodName, "jndi = " + jndi);
      log(objName, methodName, "homeName = " + homeName);

      Class homeClass = Class.forName(homeName);

      //
      // Create the instance of the bean via reflection. Note there is no constructor invocation.
      //
      log(objName, methodName, "Preparing to acquire home references.");
      // For example, a jndi value of "Lower" is looked up as "ejb/Lower"; narrow checks the result
      // against the loaded home class.
      Object homeRef = PortableRemoteObject.narrow(env.lookup("ejb/" + jndi), homeClass);
      // Passing null as the parameter types selects the no-argument create method.
      Method createMethod = homeClass.getMethod("create", null);

      //
      // Get the remote proxy.
      //
      log(objName, methodName, "Preparing to create the remote proxy.");
      // The cast needs create to return a LiaisonInterface, as DynamicLiaisonRemoteProxy is.
      li = (LiaisonInterface) createMethod.invoke(homeRef, null);
      log(objName, methodName, "Created the remote object.");
    }
    finally {
      // Runs even when a lookup or reflective call throws; that exception still reaches the
      // constructor.
      log(objName, methodName, "Finished");
    }

    return(li);
  }

//--------------------------------------------------------------------------------------------------------
  protected void
  runDemo()
  throws
    RemoteException
  {

  String methodName = new String("runDemo");
  log(objName, methodName, "Invoked");
  
    try {

      String testString = new String("The Quick Brown Fox...");
      // A RemoteException from either call skips all printing.
      String lowerCase = lcProxy.forward(testString);
      String upperCase = ucProxy.forward(testString);

      System.out.println("testString = " + testString);
      System.out.println("lower case converstion = " + lowerCase);
      System.out.println("upper case converstion = " + upperCase);
    }
    finally {
      log(objName, methodName, "Finished");
    } 

    return;
  }

//--------------------------------------------------------------------------------------------------------
  public static void
  main(String [] args)
  {

    try {
  
      new DynamicLiaisonClient().runDemo();
      // Reached only on success; on failure the stack trace is printed and main returns without
      // calling exit.
      System.exit(0);
    }
    catch(Exception e) {
      System.err.println("Caught an unexpected exception!");
      e.printStackTrace();
    }

    return;
  }
}
