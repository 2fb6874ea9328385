/*
 * Forwards each call on the DynamicLiaisonHome interface either over IIOP to a remote home object
 * or straight to a servant in the same ORB. Every method first asks Util.isLocal which path to
 * take. On the remote path it builds a request named after the operation, marshals the arguments,
 * invokes it and unmarshals the reply. It turns user exceptions back into the declared EJB
 * exceptions by repository id, retries on RemarshalException and maps CORBA system exceptions to
 * RemoteException. On the local path it brackets a direct servant call with _servant_preinvoke and
 * _servant_postinvoke, copying arguments, results and exceptions with Util.copyObject so caller
 * and servant share no objects.
 */
package talsaVik.ejbDynamicBinding.ejb.dynamicLiaison;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extending Stub gives the _request, _invoke, _releaseReply, _orb and servant pre/post-invoke
 * calls used below, all routed through the delegate bound to this stub.
 */
public class _DynamicLiaisonHome_Stub extends Stub implements
        DynamicLiaisonHome {

    /**
     * Repository ids this stub reports, most specific first: the home interface, then EJBHome, so
     * the reference also passes as a plain EJB home.
     */
    private static final String[] _type_ids = {
        "RMI:talsaVik.ejbDynamicBinding.ejb.dynamicLiaison.DynamicLiaisonHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Hands out the static array itself, so a caller that writes into it changes the ids every
     * instance reports.
     */
    public String[] _ids() {
        return _type_ids;
    }

    public DynamicLiaisonRemoteProxy create()
            throws RemoteException, CreateException {
        // False means the target lives in another ORB or process and must be reached by
        // marshalling a request.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // The second argument asks the ORB to wait for a reply, since the new proxy is
                    // read from it.
                    org.omg.CORBA.portable.OutputStream $out = _request("create",
                            true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // read_Object yields a bare CORBA reference; narrow checks and converts it to
                    // DynamicLiaisonRemoteProxy before it is returned.
                    DynamicLiaisonRemoteProxy $result = (DynamicLiaisonRemoteProxy) PortableRemoteObject
                            .narrow(
                                    $in.read_Object(),
                                    DynamicLiaisonRemoteProxy.class);
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                            .getInputStream();
                    // A user-exception reply starts with the exception's repository id. Only the
                    // CreateException id is mapped back to that type; any other id is reported as
                    // an UnexpectedException carrying the id.
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) $in
                                .read_value(CreateException.class);
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // A RemarshalException means the request must be sent again, so the whole
                    // method is re-entered, including the isLocal check.
                    return create();
                } finally {
                    // Runs on every exit; $in is still null when _invoke failed before a reply
                    // stream was obtained.
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                // Converts the CORBA system exception into the RemoteException subtype Java
                // callers of the interface expect.
                throw Util.mapSystemException($ex);
            }
        } else {
            // A null result means the servant cannot be used locally right now, and the call falls
            // back to re-entering the method.
            ServantObject _so = _servant_preinvoke("create",
                    DynamicLiaisonHome.class);
            if (_so == null)
                return create();
            try {
                DynamicLiaisonRemoteProxy $result = ((DynamicLiaisonHome) _so.servant)
                        .create();
                // Copying the result keeps the caller from sharing objects with the servant, as a
                // remote call would not share them.
                return (DynamicLiaisonRemoteProxy) Util.copyObject($result,
                        _orb());
            } catch (Throwable $ex) {
                // The thrown object is copied too; a CreateException is rethrown as declared and
                // anything else is passed through Util.wrapException.
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                if ($exCopy instanceof CreateException)
                    throw (CreateException) $exCopy;
                else
                    throw Util.wrapException($exCopy);
            } finally {
                // Releases the servant taken by _servant_preinvoke whether the call returned or
                // threw.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Maps to the attribute-style operation name _get_EJBMetaData and reads the result as a value
     * type; no user exception is declared, so any ApplicationException becomes an
     * UnexpectedException.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request(
                            "_get_EJBMetaData", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    EJBMetaData $result = (EJBMetaData) $in
                            .read_value(EJBMetaData.class);
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                            .getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData",
                    DynamicLiaisonHome.class);
            if (_so == null)
                return getEJBMetaData();
            try {
                EJBMetaData $result = ((DynamicLiaisonHome) _so.servant)
                        .getEJBMetaData();
                return (EJBMetaData) Util.copyObject($result, _orb());
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                throw Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The handle is read with read_abstract_interface because an abstract interface may arrive
     * either as an object reference or as a value.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request(
                            "_get_homeHandle", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    HomeHandle $result = (HomeHandle) $in
                            .read_abstract_interface();
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                            .getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    return getHomeHandle();
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_homeHandle",
                    DynamicLiaisonHome.class);
            if (_so == null)
                return getHomeHandle();
            try {
                HomeHandle $result = ((DynamicLiaisonHome) _so.servant)
                        .getHomeHandle();
                return (HomeHandle) Util.copyObject($result, _orb());
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                throw Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Overloaded remove methods are told apart on the wire by operation names that carry the
     * parameter type, here remove__java_lang_Object.
     */
    public void remove(Object primaryKey)
            throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request(
                            "remove__java_lang_Object", true);
                    // writeAny is used because the key is typed only as Object, so its runtime
                    // type travels with it.
                    Util.writeAny($out, primaryKey);
                    _invoke($out);
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                            .getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) $in
                                .read_value(RemoveException.class);
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // For this void method the retry's outcome is the result; after it returns,
                    // control leaves through the finally block.
                    remove(primaryKey);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object",
                    DynamicLiaisonHome.class);
            if (_so == null) {
                // Falls back to a fresh call and returns at once so the servant block below is not
                // run with a null servant.
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant sees it, so changes the servant makes do
                // not reach the caller's object.
                Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                ((DynamicLiaisonHome) _so.servant).remove(primaryKeyCopy);
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                // Only RemoveException keeps its declared type; other throwables, including
                // runtime errors from the servant, go through Util.wrapException.
                if ($exCopy instanceof RemoveException)
                    throw (RemoveException) $exCopy;
                else
                    throw Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same flow as the key overload, but the handle is marshalled with writeAbstractObject under
     * operation name remove__javax_ejb_Handle.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request(
                            "remove__javax_ejb_Handle", true);
                    Util.writeAbstractObject($out, handle);
                    _invoke($out);
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                            .getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) $in
                                .read_value(RemoveException.class);
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // Re-sends the request after a RemarshalException, rechecking local or remote
                    // dispatch first.
                    remove(handle);
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",
                    DynamicLiaisonHome.class);
            if (_so == null) {
                remove(handle);
                return;
            }
            try {
                // Copying the handle gives the servant its own instance, as marshalling it would.
                Handle handleCopy = (Handle) Util.copyObject(handle, _orb());
                ((DynamicLiaisonHome) _so.servant).remove(handleCopy);
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                if ($exCopy instanceof RemoveException)
                    throw (RemoveException) $exCopy;
                else
                    throw Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

}
