/*
 * A CORBA/RMI-IIOP client stub for the UpperCaseConverterRemoteProxy remote interface, covering
 * the EJBObject methods plus process. Each method first asks Util.isLocal whether the target lives
 * in this ORB. If it does, it calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke, copying values with Util.copyObject. Otherwise it marshals a request with
 * _request, sends it with _invoke, reads the reply and always releases it. The static Class fields
 * are filled lazily through classForName and shared across calls.
 */
package talsaVik.ejbDynamicBinding.ejb.converter;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate, _request, _invoke and the servant hooks all
 * come from the superclass.
 */
public class _UpperCaseConverterRemoteProxy_Stub extends Stub implements UpperCaseConverterRemoteProxy {

	// Constants ...
	private static final String _type_ids[] = {
		"RMI:talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:talsaVik.ejbDynamicBinding.ejb.dynamicLiaison.ConverterInterface:0000000000000000"
	};

	/**
	 * The ORB checks and narrows against these repository ids. The shared static array is handed
	 * out as is, not copied.
	 */
	public String[] _ids() { 
		return _type_ids;
	}



	/**
	 * Lazily cached Class for EJBHome. It is null until the first remote getEJBHome result needs
	 * narrowing.
	 */
	static Class ejbHomeClass;

	public EJBHome getEJBHome() throws RemoteException {
		if (Util.isLocal(this)) {
			// Co-located servant: call it directly and copy values across the ORB
			final ServantObject so = _servant_preinvoke("_get_EJBHome",proxyClass == null ? (proxyClass = talsaVik.ejbDynamicBinding.ejb.converter._UpperCaseConverterRemoteProxy_Stub.classForName("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy")) : proxyClass);
			// A null ServantObject means the local shortcut cannot be used right now. The method
			// calls itself again, which re-runs the Util.isLocal check and may take the remote
			// branch.
			if (so == null) {
				return getEJBHome();
			} else {
				try  {
					UpperCaseConverterRemoteProxy $self = (UpperCaseConverterRemoteProxy)so.servant;
					final javax.ejb.EJBHome $result = $self.getEJBHome();
					// The result is copied through the ORB so the caller gets the same
					// pass-by-value semantics as a remote call instead of sharing the servant's
					// object.
					return (javax.ejb.EJBHome) Util.copyObject($result,_orb());
				} catch(  Throwable ex) {
					// The thrown object is copied as well, then converted by Util.wrapException
					// into the exception form a remote call would produce.
					ex = (Throwable) Util.copyObject(ex,_orb());
					throw Util.wrapException(ex);
				} finally {
					// Every successful _servant_preinvoke must be paired with this call, so it
					// sits in finally and runs on normal return and on exception alike.
					_servant_postinvoke(so);
				}
			}
		} else {
			try  {
				org.omg.CORBA.portable.InputStream $in = null;
				try  {
					// The operation name follows the IDL attribute-getter naming. True asks for a
					// reply, so _invoke blocks until one arrives.
					final org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome",true);
					$in = _invoke($out);
					// read_Object yields a plain CORBA reference, so PortableRemoteObject.narrow
					// is needed before the cast to EJBHome can succeed.
					final javax.ejb.EJBHome $result = (javax.ejb.EJBHome)PortableRemoteObject.narrow($in.read_Object(),ejbHomeClass == null ? (ejbHomeClass = talsaVik.ejbDynamicBinding.ejb.converter._UpperCaseConverterRemoteProxy_Stub.classForName("javax.ejb.EJBHome")) : ejbHomeClass);
					return $result;
				} catch(  ApplicationException  $ex) {
					// An ApplicationException carries a user exception whose repository id comes
					// first in the stream. getEJBHome declares none, so any id ends in
					// UnexpectedException.
					$in = $ex.getInputStream();
					final String _id = $in.read_string();
					throw new UnexpectedException(_id);
				} catch(  RemarshalException  $rm) {
					// RemarshalException means the ORB wants the request sent again, so the whole
					// method is re-entered from the start.
					return getEJBHome();
				} finally {
					// Runs on every path, including when $in is still null because _invoke failed
					// before a reply was read.
					_releaseReply($in);
				}
			} catch(  SystemException  ex) {
				// CORBA system exceptions are mapped to RemoteException subclasses, matching the
				// interface's throws clause.
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * One cached Class object serves the _servant_preinvoke call of every method in this stub.
	 */
	static Class proxyClass;

	public Handle getHandle() throws RemoteException {
		if (Util.isLocal(this)) {
			final ServantObject so = _servant_preinvoke("_get_handle",proxyClass == null ? (proxyClass = talsaVik.ejbDynamicBinding.ejb.converter._UpperCaseConverterRemoteProxy_Stub.classForName("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy")) : proxyClass);
			if (so == null) {
				return getHandle();
			} else {
				try  {
					UpperCaseConverterRemoteProxy $self = (UpperCaseConverterRemoteProxy)so.servant;
					final javax.ejb.Handle $result = $self.getHandle();
					return (javax.ejb.Handle) Util.copyObject($result,_orb());
				} catch(  Throwable ex) {
					ex = (Throwable) Util.copyObject(ex,_orb());
					throw Util.wrapException(ex);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} else {
			try  {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try  {
					final org.omg.CORBA.portable.OutputStream $out = _request("_get_handle",true);
					$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
					// A Handle may arrive either as an object reference or as a value, which
					// read_abstract_interface accepts both ways.
					final javax.ejb.Handle $result = (javax.ejb.Handle)$in.read_abstract_interface();
					return $result;
				} catch(  ApplicationException  $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					final String _id = $in.read_string();
					throw new UnexpectedException(_id);
				} catch(  RemarshalException  $rm) {
					return getHandle();
				} finally {
					_releaseReply($in);
				}
			} catch(  SystemException  ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	public Object getPrimaryKey() throws RemoteException {
		if (Util.isLocal(this)) {
			final ServantObject so = _servant_preinvoke("_get_primaryKey",proxyClass == null ? (proxyClass = talsaVik.ejbDynamicBinding.ejb.converter._UpperCaseConverterRemoteProxy_Stub.classForName("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy")) : proxyClass);
			if (so == null) {
				return getPrimaryKey();
			} else {
				try  {
					UpperCaseConverterRemoteProxy $self = (UpperCaseConverterRemoteProxy)so.servant;
					final java.lang.Object $result = $self.getPrimaryKey();
					return Util.copyObject($result,_orb());
				} catch(  Throwable ex) {
					ex = (Throwable) Util.copyObject(ex,_orb());
					throw Util.wrapException(ex);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} else {
			try  {
				org.omg.CORBA.portable.InputStream $in = null;
				try  {
					final org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey",true);
					$in = _invoke($out);
					// The primary key's concrete type is not fixed by the interface, so it is read
					// as a CORBA any and unwrapped by Util.readAny.
					final java.lang.Object $result = Util.readAny($in);
					return $result;
				} catch(  ApplicationException  $ex) {
					$in = $ex.getInputStream();
					final String _id = $in.read_string();
					throw new UnexpectedException(_id);
				} catch(  RemarshalException  $rm) {
					return getPrimaryKey();
				} finally {
					_releaseReply($in);
				}
			} catch(  SystemException  ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	public boolean isIdentical(javax.ejb.EJBObject arg0) throws RemoteException {
		if (Util.isLocal(this)) {
			final ServantObject so = _servant_preinvoke("isIdentical",proxyClass == null ? (proxyClass = talsaVik.ejbDynamicBinding.ejb.converter._UpperCaseConverterRemoteProxy_Stub.classForName("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy")) : proxyClass);
			if (so == null) {
				return isIdentical(arg0);
			} else {
				try  {
					// The argument is copied before the servant sees it, so the servant cannot
					// alter the caller's object.
					arg0 = (javax.ejb.EJBObject) Util.copyObject(arg0,_orb());
					UpperCaseConverterRemoteProxy $self = (UpperCaseConverterRemoteProxy)so.servant;
					return $self.isIdentical(arg0);
				} catch(  Throwable ex) {
					ex = (Throwable) Util.copyObject(ex,_orb());
					throw Util.wrapException(ex);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} else {
			try  {
				org.omg.CORBA.portable.InputStream $in = null;
				try  {
					final org.omg.CORBA.portable.OutputStream $out = _request("isIdentical",true);
					// The argument is written as a remote object reference rather than serialized
					// by value.
					Util.writeRemoteObject($out,arg0);
					$in = _invoke($out);
					final boolean $result = $in.read_boolean();
					return $result;
				} catch(  ApplicationException  $ex) {
					$in = $ex.getInputStream();
					final String _id = $in.read_string();
					throw new UnexpectedException(_id);
				} catch(  RemarshalException  $rm) {
					return isIdentical(arg0);
				} finally {
					_releaseReply($in);
				}
			} catch(  SystemException  ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Filled only when a reply actually contains a RemoveException to unmarshal.
	 */
	static Class removeExceptionClass;

	public void remove() throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			final ServantObject so = _servant_preinvoke("remove",proxyClass == null ? (proxyClass = talsaVik.ejbDynamicBinding.ejb.converter._UpperCaseConverterRemoteProxy_Stub.classForName("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy")) : proxyClass);
			if (so == null) {
				// This retries exactly like the other methods, but with nothing to return.
				remove();
			} else {
				try  {
					UpperCaseConverterRemoteProxy $self = (UpperCaseConverterRemoteProxy)so.servant;
					$self.remove();
				} catch(  Throwable ex) {
					ex = (Throwable) Util.copyObject(ex,_orb());
					// RemoveException is checked and declared, so it is rethrown unchanged.
					// Everything else goes through wrapException.
					if (ex instanceof RemoveException) {
						throw (RemoveException)ex;
					}
					throw Util.wrapException(ex);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} else {
			try  {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try  {
					final org.omg.CORBA.portable.OutputStream $out = _request("remove",true);
					_invoke($out);
				} catch(  ApplicationException  $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					final String _id = $in.read_string();
					// Only this repository id is unmarshalled into a RemoveException. Any other
					// user exception id becomes UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException)$in.read_value(removeExceptionClass == null ? (removeExceptionClass = talsaVik.ejbDynamicBinding.ejb.converter._UpperCaseConverterRemoteProxy_Stub.classForName("javax.ejb.RemoveException")) : removeExceptionClass);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch(  RemarshalException  $rm) {
					remove();
				} finally {
					_releaseReply($in);
				}
			} catch(  SystemException  ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Used both to write the String argument and to read the String result as CORBA values.
	 */
	static Class stringClass;

	public String process(String arg0) throws RemoteException {
		if (Util.isLocal(this)) {
			final ServantObject so = _servant_preinvoke("process",proxyClass == null ? (proxyClass = talsaVik.ejbDynamicBinding.ejb.converter._UpperCaseConverterRemoteProxy_Stub.classForName("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy")) : proxyClass);
			if (so == null) {
				return process(arg0);
			} else {
				try  {
					UpperCaseConverterRemoteProxy $self = (UpperCaseConverterRemoteProxy)so.servant;
					// Unlike isIdentical, neither arg0 nor the returned String is passed through
					// Util.copyObject on this path.
					return $self.process(arg0);
				} catch(  Throwable ex) {
					ex = (Throwable) Util.copyObject(ex,_orb());
					throw Util.wrapException(ex);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} else {
			try  {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try  {
					final org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("process",true);
					// The String goes out as a valuetype via the CORBA 2.3 stream, which is why
					// the request stream is cast to that subtype.
					$out.write_value(arg0,stringClass == null ? (stringClass = talsaVik.ejbDynamicBinding.ejb.converter._UpperCaseConverterRemoteProxy_Stub.classForName("java.lang.String")) : stringClass);
					$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
					final java.lang.String $result = (java.lang.String)$in.read_value(stringClass == null ? (stringClass = talsaVik.ejbDynamicBinding.ejb.converter._UpperCaseConverterRemoteProxy_Stub.classForName("java.lang.String")) : stringClass);
					return $result;
				} catch(  ApplicationException  $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					final String _id = $in.read_string();
					throw new UnexpectedException(_id);
				} catch(  RemarshalException  $rm) {
					return process(arg0);
				} finally {
					_releaseReply($in);
				}
			} catch(  SystemException  ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/** Class.forName but throwing NoClassDefFoundError instead of ClassNotFoundException. */
	static Class classForName(String className) {
		// Turning the checked ClassNotFoundException into an Error lets callers use this inside
		// the inline lazy-cache expressions without try blocks.
		try
		{
			// The single-argument Class.forName resolves through the class loader that loaded this
			// stub class.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
} // class _UpperCaseConverterRemoteProxy_Stub
