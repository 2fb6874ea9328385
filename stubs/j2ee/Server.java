// Stand-in for the J2EE application server: deploys each session bean of META-INF/ejb-jar.xml,
// binds its home in CosNaming under its ejb-name, and runs the beans' calls (the bean container).
package j2ee;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POAHelper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;
import com.sun.corba.ee.impl.presentation.rmi.ReflectiveTie;

public class Server implements InvocationHandler {

    static ORB orb;

    private final Element session;
    private final Object bean;

    // A home when bean is null, else a remote object of that bean instance.
    Server(Element session, Object bean) {
        this.session = session;
        this.bean = bean;
    }

    public static void main(String[] args) throws Exception {
        orb = Naming.start("com.sun.corba.ee.ORBServerHost", "com.sun.corba.ee.ORBServerPort");
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        Naming.names = NamingContextExtHelper.narrow(
                new TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb).initialNamingContext());
        NodeList sessions = Naming.descriptor("META-INF/ejb-jar.xml").getElementsByTagName("session");
        for (int i = 0; i < sessions.getLength(); i++) {
            Element session = (Element) sessions.item(i);
            String name = Naming.text(session, "ejb-name");
            Remote home = new Server(session, null).export(Naming.text(session, "home"));
            Naming.names.rebind(Naming.names.to_name(name), (org.omg.CORBA.Object) home);
            System.out.println("Deployed " + name + " (" + Naming.text(session, "ejb-class") + ")");
        }
        System.out.println("Server ready on 127.0.0.1:" + Naming.port);
        orb.run();
    }

    private Remote export(String type) throws Exception {
        Remote servant = (Remote) Proxy.newProxyInstance(Server.class.getClassLoader(),
                new Class<?>[] {Class.forName(type)}, this);
        Util.registerTarget(new ReflectiveTie(com.sun.corba.ee.spi.orb.ORB.getPresentationManager()), servant);
        Util.getTie(servant).orb(orb);
        return PortableRemoteObject.toStub(servant);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            return name.equals("equals") ? proxy == args[0]
                    : name.equals("hashCode") ? System.identityHashCode(proxy) : Naming.text(session, "ejb-name");
        }
        if (bean == null && name.equals("create")) {
            // An EJB container calls setSessionContext before ejbCreate and passes create's
            // arguments on; this stub skips setSessionContext and always calls the no-argument
            // ejbCreate.
            Object instance = Class.forName(Naming.text(session, "ejb-class")).getConstructor().newInstance();
            call(instance, "ejbCreate", new Class<?>[0], null);
            return new Server(session, instance).export(Naming.text(session, "remote"));
        }
        // After ejbRemove this remote object still serves calls, whereas a container makes later
        // calls on a removed session object fail.
        if (bean != null && name.equals("remove")) {
            return call(bean, "ejbRemove", new Class<?>[0], null);
        }
        // EJBObject methods such as getEJBHome and getHandle throw here, though a container
        // implements them.
        if (bean == null || method.getDeclaringClass() == EJBObject.class) {
            throw new RemoteException(name + " is not supported");
        }
        return call(bean, name, method.getParameterTypes(), args);
    }

    // Calls the bean's method with this deployment's environment current.
    private Object call(Object target, String name, Class<?>[] types, Object[] args) throws Throwable {
        Element previous = Naming.environment.get();
        Naming.environment.set(session);
        try {
            return target.getClass().getMethod(name, types).invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        } finally {
            Naming.environment.set(previous);
        }
    }
}
