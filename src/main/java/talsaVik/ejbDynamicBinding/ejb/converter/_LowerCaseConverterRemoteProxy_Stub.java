/*
 * Client-side proxy for a remote lower-case converter object reached over RMI-IIOP, offering
 * `process` plus the standard `EJBObject` operations. Each method first asks `Util.isLocal`
 * whether the target lives in this ORB. If not, it marshals a request, sends it with `_invoke` and
 * unmarshals the reply, turning CORBA errors into `RemoteException`s. If so, it calls the servant
 * object directly between `_servant_preinvoke` and `_servant_postinvoke`, copying values so caller
 * and servant share no mutable state. The static `Class` fields are filled on first use by
 * `loadClass` and shared by all instances.
 */
package talsaVik.ejbDynamicBinding.ejb.converter;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extending `Stub` (an `ObjectImpl`) supplies `_request`, `_invoke`, `_releaseReply`, `_orb` and
 * the servant pre/post-invoke hooks used by every method below.
 */
public class _LowerCaseConverterRemoteProxy_Stub extends Stub
    implements LowerCaseConverterRemoteProxy {
  /**
   * Repository IDs this reference claims to support, most specific interface first; the ORB
   * consults them when checking whether the object is of a requested type.
   */
  private static final String[] _type_ids = {
    "RMI:talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:talsaVik.ejbDynamicBinding.ejb.dynamicLiaison.ConverterInterface:0000000000000000"};

  @Override
  public String[] _ids() {
    // Returns the shared static array itself, so callers see the same instance each time.
    return _type_ids;
  }

  public EJBHome getEJBHome()
      throws RemoteException {
    // Chooses between the wire path and the colocated path; a true result means the servant is
    // hosted in the same ORB and can be called without marshalling.
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          // Read-only properties travel as operations named with a `_get_` prefix; the second
          // argument true means a reply is expected.
          OutputStream out = this._request("_get_EJBHome", true);
          in = this._invoke(out);
          // `narrow` checks and converts the generic CORBA object read from the reply into an
          // `EJBHome`; the class is resolved once and cached in `ejbHomeClass`.
          EJBHome result = (EJBHome) PortableRemoteObject.narrow(in.
              read_Object(), ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass =
              _LowerCaseConverterRemoteProxy_Stub.loadClass("javax.ejb.EJBHome")
              ));
          return result;
        }
        catch (ApplicationException $ex) {
          in = $ex.getInputStream();
          // This operation declares no application exceptions, so whatever repository ID the
          // server sent is reported as an `UnexpectedException` carrying that ID.
          String _id = in.read_string();
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException $ex) {
          // A `RemarshalException` asks for the request to be sent again, so the whole method is
          // re-entered, including the locality check.
          return getEJBHome();
        }
        finally {
          // Runs on every exit; `in` is still null if `_invoke` failed before a reply arrived.
          this._releaseReply(in);
        }
      }
      catch (SystemException $ex) {
        // Converts the CORBA system exception into the matching `RemoteException` subclass,
        // keeping the declared `throws` clause true.
        throw Util.mapSystemException($ex);
      }
    }
    else // optimized
    {
      // Asks the ORB for the servant, passing the expected interface class; a null return means
      // the local shortcut cannot be used for this call.
      ServantObject so = _servant_preinvoke("_get_EJBHome",
                                            lowerCaseConverterRemoteProxyClass != null ? lowerCaseConverterRemoteProxyClass : (lowerCaseConverterRemoteProxyClass =
          _LowerCaseConverterRemoteProxy_Stub.loadClass(
          "talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy")));
      if (so == null) {
        // Falls back by re-entering the method, which rechecks `isLocal` and may take the remote
        // path.
        return getEJBHome();
      }
      else {
        try {
          EJBHome $result = ( (LowerCaseConverterRemoteProxy) so.servant).
              getEJBHome();
          // The servant's result is copied through the ORB so the caller gets by-value semantics,
          // as it would over the wire.
          $result = (EJBHome) Util.copyObject($result, _orb());
          return $result;
        }
        catch (Throwable $ex) {
          // The thrown object is copied for the same reason, then `wrapException` turns it into
          // the exception the client side should receive.
          Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
          throw Util.wrapException($ex2);
        }
        finally {
          // Must pair with the successful preinvoke so the ORB releases the servant even when the
          // call throws.
          _servant_postinvoke(so);
        }
      }
    }
  }

  public Handle getHandle()
      throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out = this._request("_get_handle", true);
          in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
          // A handle is unmarshalled as an abstract interface, which needs the CORBA 2.3 stream,
          // hence the casts on `in`.
          Handle result = (Handle) in.read_abstract_interface();
          return result;
        }
        catch (ApplicationException $ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException $ex) {
          return getHandle();
        }
        finally {
          this._releaseReply(in);
        }
      }
      catch (SystemException $ex) {
        throw Util.mapSystemException($ex);
      }
    }
    else // optimized
    {
      ServantObject so = _servant_preinvoke("_get_handle",
                                            lowerCaseConverterRemoteProxyClass != null ? lowerCaseConverterRemoteProxyClass : (
          lowerCaseConverterRemoteProxyClass =
          _LowerCaseConverterRemoteProxy_Stub.loadClass(
          "talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy")));
      if (so == null) {
        return getHandle();
      }
      else {
        try {
          Handle $result = ( (LowerCaseConverterRemoteProxy) so.servant).
              getHandle();
          $result = (Handle) Util.copyObject($result, _orb());
          return $result;
        }
        catch (Throwable $ex) {
          Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
          throw Util.wrapException($ex2);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public Object getPrimaryKey()
      throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          OutputStream out = this._request("_get_primaryKey", true);
          in = this._invoke(out);
          // The primary key is typed `Object`, so it is read as a CORBA any, whose content can be
          // of any type.
          Object result = Util.readAny(in);
          return result;
        }
        catch (ApplicationException $ex) {
          in = $ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException $ex) {
          return getPrimaryKey();
        }
        finally {
          this._releaseReply(in);
        }
      }
      catch (SystemException $ex) {
        throw Util.mapSystemException($ex);
      }
    }
    else // optimized
    {
      ServantObject so = _servant_preinvoke("_get_primaryKey",
                                            lowerCaseConverterRemoteProxyClass != null ? lowerCaseConverterRemoteProxyClass : (
          lowerCaseConverterRemoteProxyClass =
          _LowerCaseConverterRemoteProxy_Stub.loadClass(
          "talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy")));
      if (so == null) {
        return getPrimaryKey();
      }
      else {
        try {
          Object $result = ( (LowerCaseConverterRemoteProxy) so.servant).
              getPrimaryKey();
          $result = Util.copyObject($result, _orb());
          return $result;
        }
        catch (Throwable $ex) {
          Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
          throw Util.wrapException($ex2);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public boolean isIdentical(EJBObject arg0)
      throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          OutputStream out = this._request("isIdentical", true);
          // The argument is written as an object reference, not a value.
          Util.writeRemoteObject(out, arg0);
          in = this._invoke(out);
          boolean result = in.read_boolean();
          return result;
        }
        catch (ApplicationException $ex) {
          in = $ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException $ex) {
          return isIdentical(arg0);
        }
        finally {
          this._releaseReply(in);
        }
      }
      catch (SystemException $ex) {
        throw Util.mapSystemException($ex);
      }
    }
    else // optimized
    {
      ServantObject so = _servant_preinvoke("isIdentical",
                                            lowerCaseConverterRemoteProxyClass != null ? lowerCaseConverterRemoteProxyClass : (
          lowerCaseConverterRemoteProxyClass =
          _LowerCaseConverterRemoteProxy_Stub.loadClass(
          "talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy")));
      if (so == null) {
        return isIdentical(arg0);
      }
      else {
        try {
          // The argument is copied before the direct call so the servant cannot affect the
          // caller's object.
          EJBObject arg0Copy = (EJBObject) Util.copyObject(arg0, _orb());
          boolean $result = ( (LowerCaseConverterRemoteProxy) so.servant).
              isIdentical(arg0Copy);
          return $result;
        }
        catch (Throwable $ex) {
          Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
          throw Util.wrapException($ex2);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public String process(String arg0)
      throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.
              portable.OutputStream) this._request("process", true);
          // The string travels as a value type, which requires the CORBA 2.3 output stream
          // obtained by the cast above; the `String` class is cached in `stringClass`.
          out.write_value(arg0, stringClass != null ? stringClass : (stringClass =
              _LowerCaseConverterRemoteProxy_Stub.loadClass("java.lang.String")));
          in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
          String result = (String) in.read_value(stringClass != null ? stringClass : (
              stringClass = _LowerCaseConverterRemoteProxy_Stub.loadClass(
              "java.lang.String")));
          return result;
        }
        catch (ApplicationException $ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException $ex) {
          return process(arg0);
        }
        finally {
          this._releaseReply(in);
        }
      }
      catch (SystemException $ex) {
        throw Util.mapSystemException($ex);
      }
    }
    else // optimized
    {
      ServantObject so = _servant_preinvoke("process",
                                            lowerCaseConverterRemoteProxyClass != null ? lowerCaseConverterRemoteProxyClass : (
          lowerCaseConverterRemoteProxyClass =
          _LowerCaseConverterRemoteProxy_Stub.loadClass(
          "talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy")));
      if (so == null) {
        return process(arg0);
      }
      else {
        try {
          // Neither the argument nor the result is copied here; a `String` is immutable, so
          // sharing it is indistinguishable from a copy.
          String $result = ( (LowerCaseConverterRemoteProxy) so.servant).
              process(arg0);
          return $result;
        }
        catch (Throwable $ex) {
          Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
          throw Util.wrapException($ex2);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public void remove()
      throws RemoteException, RemoveException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out = this._request("remove", true);
          this._invoke(out);
          return;
        }
        catch (ApplicationException $ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
          String _id = in.read_string();
          // `RemoveException` is the one declared application exception: when the reply's
          // repository ID matches, it is unmarshalled as a value and rethrown as-is; any other ID
          // becomes an `UnexpectedException`.
          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
            throw (RemoveException) in.read_value(removeExceptionClass != null
                ? removeExceptionClass : (removeExceptionClass =
                _LowerCaseConverterRemoteProxy_Stub.loadClass(
                "javax.ejb.RemoveException")));
          else {
            throw new UnexpectedException(_id);
          }
        }
        catch (RemarshalException $ex) {
          // After the retried call completes, control reaches the `finally` block and the method
          // returns normally.
          remove();
        }
        finally {
          this._releaseReply(in);
        }
      }
      catch (SystemException $ex) {
        throw Util.mapSystemException($ex);
      }
    }
    else // optimized
    {
      ServantObject so = _servant_preinvoke("remove",
                                            lowerCaseConverterRemoteProxyClass != null ? lowerCaseConverterRemoteProxyClass : (
          lowerCaseConverterRemoteProxyClass =
          _LowerCaseConverterRemoteProxy_Stub.loadClass(
          "talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy")));
      if (so == null) {
        // The explicit return keeps the fallback from continuing into the colocated branch once
        // the retry has finished.
        remove();
        return;
      }
      else {
        try {
          ( (LowerCaseConverterRemoteProxy) so.servant).remove();
        }
        catch (Throwable $ex) {
          Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
          // A copied `RemoveException` is rethrown unchanged so callers can catch it by type;
          // anything else is wrapped.
          if ($ex2 instanceof RemoveException)
            throw (RemoveException) $ex2;
          else {
            throw Util.wrapException($ex2);
          }
        }
        finally {
          this._servant_postinvoke(so);
        }
      }
    }
  }

  // Lazily resolved classes used for marshalling and servant lookup.
  static Class ejbHomeClass;
  /**
   * Each of these fields stays null until first needed, then holds the class returned by
   * `loadClass`; concurrent first uses may each call `loadClass` before the field is set.
   */
  static Class lowerCaseConverterRemoteProxyClass;
  static Class removeExceptionClass;
  static Class stringClass;

  /**
   * Resolves a class by name through `Class.forName` for the lazy fields above.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      // The checked `ClassNotFoundException` becomes an unchecked `NoClassDefFoundError`, so the
      // inline ternary lookups need no handler and a missing class fails the call outright.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
