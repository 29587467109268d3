/*
 * Holds a startup setting made of a server name, an admin server and an optional setting list, and
 * converts it to and from XML through the JAXB runtime. The inner Unmarshaller is a state machine
 * driven by parse events. It walks serverName, then adminServer, then an optional settingList,
 * hands each child element to a child object's handler and stores the result in the matching
 * field. serializeBody, serializeAttributes and serializeURIs write the same three fields back
 * out, and createRawValidator supplies a schema-based validator. Class objects for the child types
 * are resolved on demand and cached in static fields.
 */
package com.seldatix.frame.common.setting.startupsetting.impl;

import com.seldatix.frame.common.setting.startupsetting.AdminServerType;
import com.seldatix.frame.common.setting.startupsetting.ServerNameType;
import com.seldatix.frame.common.setting.startupsetting.SettingListType;
import com.seldatix.frame.common.setting.startupsetting.StartupSettingType;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallableObject;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingContext;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.UnmarshallingEventHandler;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.ValidatableObject;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializable;
import com.seldatix.frame.common.setting.startupsetting.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the StartupSettingType interface together with the runtime contracts for
 * unmarshalling, serializing and validating; the three protected fields are the whole content of
 * the element.
 */
public class StartupSettingTypeImpl implements StartupSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Rebuilds the fields from parse events; the int state records how far into the serverName,
	 * adminServer, settingList sequence the parse has got, and each event method switches on it.
	 */
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----------");
		}

		/**
		 * Lets a caller resume the machine at a given state, e.g. 3 to begin at the adminServer
		 * step.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		/**
		 * Returns the enclosing instance, so the object filled in by this handler is the one that
		 * created it through createUnmarshaller.
		 */
		public Object owner() {
			return StartupSettingTypeImpl.this;
		}

		/**
		 * Names are compared with ==, so a match needs the same String instance as the literal;
		 * Java interns literals, so callers must pass interned names. Any event that no case
		 * consumes goes to the base class at the bottom of the loop.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
			while (true) {
				switch (state) {
					// Start: a serverName element in no namespace hands its subtree to a new
					// ServerNameImpl handler; 0x0003 is state 3, where adminServer is expected
					// next, and the returned object becomes the server name.
					case 0 : 
						if (("serverName" == ___local)&&("" == ___uri)) {
							_ServerName = ((com.seldatix.frame.common.setting.startupsetting.impl.ServerNameImpl) spawnChildFromEnterElement(((serverNameImplClass == null)?(serverNameImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.ServerNameImpl")):serverNameImplClass),0x0003, ___uri, ___local, ___qname, __atts));
							return ;
						}
						if (("serverName" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, false);
							state = 1;
							return ;
						}
						break;
					// Inside serverName with its attributes pushed: if a "value" attribute is
					// still pending it is consumed and the same event is replayed on the current
					// handler, so the attribute is processed before the element content.
					case 1 : 
						{
							int idx = context.getAttribute("", "value");
							if (idx >= 0) {
								context.consumeAttribute(idx);
								context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
								return ;
							}
						}
						break;
					// After serverName: an adminServer element is handed to a new AdminServerImpl,
					// with 0x0004 pointing at state 4, the setting list step.
					case 3 : 
						if (("adminServer" == ___local)&&("" == ___uri)) {
							_AdminServer = ((com.seldatix.frame.common.setting.startupsetting.impl.AdminServerImpl) spawnChildFromEnterElement(((adminServerImplClass == null)?(adminServerImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.AdminServerImpl")):adminServerImplClass),0x0004, ___uri, ___local, ___qname, __atts));
							return ;
						}
						if (("adminServer" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, false);
							state = 8;
							return ;
						}
						break;
					// settingList is optional: a settingList element goes to SettingListImpl with
					// 0x0005, and any other element moves to state 5, where the loop re-dispatches
					// it to the parent.
					case 4 : 
						if (("settingList" == ___local)&&("" == ___uri)) {
							_SettingList = ((com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl) spawnChildFromEnterElement(((settingListImplClass == null)?(settingListImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.SettingListImpl")):settingListImplClass),0x0005, ___uri, ___local, ___qname, __atts));
							return ;
						}
						if (("settingList" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, false);
							state = 6;
							return ;
						}
						state = 5;
						continue;
					// Done: this object is complete and the event is passed back to the parent
					// handler unchanged.
					case 5 : 
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return ;
					// Inside settingList with attributes pushed: every element, matching or not,
					// starts a SettingListTypeImpl child whose result replaces the setting list;
					// 0x0007 is state 7, where the closing settingList tag is awaited.
					case 6 : 
						if (("setting" == ___local)&&("" == ___uri)) {
							_SettingList = ((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromEnterElement(((settingListTypeImplClass == null)?(settingListTypeImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl")):settingListTypeImplClass),0x0007, ___uri, ___local, ___qname, __atts));
							return ;
						}
						if (("setting" == ___local)&&("" == ___uri)) {
							_SettingList = ((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromEnterElement(((settingListTypeImplClass == null)?(settingListTypeImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl")):settingListTypeImplClass),0x0007, ___uri, ___local, ___qname, __atts));
							return ;
						}
						_SettingList = ((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromEnterElement(((settingListTypeImplClass == null)?(settingListTypeImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl")):settingListTypeImplClass),0x0007, ___uri, ___local, ___qname, __atts));
						return ;
					// Inside adminServer with attributes pushed: replays the event after consuming
					// a pending "ip" attribute, as state 1 does for "value".
					case 8 : 
						{
							int idx = context.getAttribute("", "ip");
							if (idx >= 0) {
								context.consumeAttribute(idx);
								context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
								return ;
							}
						}
						break;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
				break;
			}
		}

		/**
		 * Mirrors enterElement for closing tags; states 2, 9 and 7 pop the attribute frame pushed
		 * on entry in states 1, 8 and 6, keeping the attribute stack balanced.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
			while (true) {
				switch (state) {
					case 1 : 
						{
							int idx = context.getAttribute("", "value");
							if (idx >= 0) {
								context.consumeAttribute(idx);
								context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
								return ;
							}
						}
						break;
					case 2 : 
						// serverName closed: drop its attributes and move on to the adminServer
						// step.
						if (("serverName" == ___local)&&("" == ___uri)) {
							context.popAttributes();
							state = 3;
							return ;
						}
						break;
					// A closing tag in state 4 means the enclosing element ends without a
					// settingList, so the machine moves to state 5 and the parent handles it.
					case 4 : 
						state = 5;
						continue;
					case 5 : 
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
					case 6 : 
						_SettingList = ((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromLeaveElement(((settingListTypeImplClass == null)?(settingListTypeImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl")):settingListTypeImplClass),0x0007, ___uri, ___local, ___qname));
						return ;
					case 9 : 
						// adminServer closed: drop its attributes; state 4 then looks for the
						// optional settingList.
						if (("adminServer" == ___local)&&("" == ___uri)) {
							context.popAttributes();
							state = 4;
							return ;
						}
						break;
					case 8 : 
						{
							int idx = context.getAttribute("", "ip");
							if (idx >= 0) {
								context.consumeAttribute(idx);
								context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
								return ;
							}
						}
						break;
					case 7 : 
						// settingList closed: drop its attributes and finish in state 5.
						if (("settingList" == ___local)&&("" == ___uri)) {
							context.popAttributes();
							state = 5;
							return ;
						}
						break;
				}
				super.leaveElement(___uri, ___local, ___qname);
				break;
			}
		}

		/**
		 * Attribute events arrive here after the replay in states 1 and 8: "value" builds a
		 * ServerNameTypeImpl, where 0x0002 leads to state 2, which awaits the closing serverName
		 * tag, and "ip" builds an AdminServerTypeImpl, where 0x0009 leads to state 9.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
			while (true) {
				switch (state) {
					case 1 : 
						if (("value" == ___local)&&("" == ___uri)) {
							_ServerName = ((com.seldatix.frame.common.setting.startupsetting.impl.ServerNameTypeImpl) spawnChildFromEnterAttribute(((serverNameTypeImplClass == null)?(serverNameTypeImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.ServerNameTypeImpl")):serverNameTypeImplClass),0x0002, ___uri, ___local, ___qname));
							return ;
						}
						break;
					// An attribute seen in state 4 is not part of this content, so the machine
					// finishes and passes it up.
					case 4 : 
						state = 5;
						continue;
					case 5 : 
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
					case 6 : 
						_SettingList = ((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromEnterAttribute(((settingListTypeImplClass == null)?(settingListTypeImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl")):settingListTypeImplClass),0x0007, ___uri, ___local, ___qname));
						return ;
					case 8 : 
						if (("ip" == ___local)&&("" == ___uri)) {
							_AdminServer = ((com.seldatix.frame.common.setting.startupsetting.impl.AdminServerTypeImpl) spawnChildFromEnterAttribute(((adminServerTypeImplClass == null)?(adminServerTypeImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.AdminServerTypeImpl")):adminServerTypeImplClass),0x0009, ___uri, ___local, ___qname));
							return ;
						}
						break;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				break;
			}
		}

		/**
		 * Same replay rule as leaveElement for states 1 and 8; states 4, 5 and 6 behave as in the
		 * other event methods.
		 */
		public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
			while (true) {
				switch (state) {
					case 1 : 
						{
							int idx = context.getAttribute("", "value");
							if (idx >= 0) {
								context.consumeAttribute(idx);
								context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
								return ;
							}
						}
						break;
					case 8 : 
						{
							int idx = context.getAttribute("", "ip");
							if (idx >= 0) {
								context.consumeAttribute(idx);
								context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
								return ;
							}
						}
						break;
					case 4 : 
						state = 5;
						continue;
					case 5 : 
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
					case 6 : 
						_SettingList = ((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromLeaveAttribute(((settingListTypeImplClass == null)?(settingListTypeImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl")):settingListTypeImplClass),0x0007, ___uri, ___local, ___qname));
						return ;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				break;
			}
		}

		/**
		 * Text has no base-class fallback: in states not listed, and in states 1 and 8 when no
		 * attribute is pending, it is dropped without error. A RuntimeException raised while
		 * handling text is passed to handleUnexpectedTextException along with the text.
		 */
		public void handleText(String value) throws SAXException {
			try {
				while (true) {
					switch (state) {
						case 1 : 
							{
								int idx = context.getAttribute("", "value");
								if (idx >= 0) {
									context.consumeAttribute(idx);
									context.getCurrentHandler().text(value);
									return ;
								}
							}
							return ;
						case 4 : 
							state = 5;
							continue;
						case 5 : 
							revertToParentFromText(value);
							return ;
						case 6 : 
							_SettingList = ((com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromText(((settingListTypeImplClass == null)?(settingListTypeImplClass = loadClass("com.seldatix.frame.common.setting.startupsetting.impl.SettingListTypeImpl")):settingListTypeImplClass),0x0007, value));
							return ;
						case 8 : 
							{
								int idx = context.getAttribute("", "ip");
								if (idx >= 0) {
									context.consumeAttribute(idx);
									context.getCurrentHandler().text(value);
									return ;
								}
							}
							return ;
					}
					break;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

	}

	/**
	 * _SettingList may stay null because settingList is optional; serializeBody writes serverName
	 * and adminServer without checking them for null.
	 */
	protected ServerNameType _ServerName;
	protected AdminServerType _AdminServer;
	protected SettingListType _SettingList;
	/**
	 * The JAXBVersion class, resolved once when this class initializes.
	 */
	public final static Class version;
	/**
	 * Validator grammar, built on the first createRawValidator call and shared by all instances.
	 */
	private static Grammar schemaFragment;
	static Class jaxbVersionClass;
	/**
	 * Classes for the child handlers; loadClass fills each one on first use in the Unmarshaller,
	 * and later events reuse it.
	 */
	static Class settingListTypeImplClass;
	static Class settingListImplClass;
	static Class adminServerImplClass;
	static Class serverNameImplClass;
	static Class serverNameTypeImplClass;
	static Class adminServerTypeImplClass;
	static Class startupSettingTypeClass;

	static {
		// Loads JAXBVersion eagerly; if it is absent, the checked ClassNotFoundException becomes
		// NoClassDefFoundError, so initialization of this class fails instead of continuing with a
		// null version.
		Class c = jaxbVersionClass;
		if (c == null) {
			try {
				c = Class.forName("com.seldatix.frame.common.setting.startupsetting.impl.JAXBVersion");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			jaxbVersionClass = c;
		}
		version = c;
	}

	/**
	 * Resolves and caches the StartupSettingType interface class, with the same error conversion
	 * as the static block; getPrimaryInterface returns it.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		Class c = startupSettingTypeClass;
		if (c == null) {
			try {
				c = Class.forName("com.seldatix.frame.common.setting.startupsetting.StartupSettingType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			startupSettingTypeClass = c;
		}
		return c;
	}

	public ServerNameType getServerName() {
		return _ServerName;
	}

	public void setServerName(ServerNameType value) {
		_ServerName = value;
	}

	public AdminServerType getAdminServer() {
		return _AdminServer;
	}

	public void setAdminServer(AdminServerType value) {
		_AdminServer = value;
	}

	public SettingListType getSettingList() {
		return _SettingList;
	}

	public void setSettingList(SettingListType value) {
		_SettingList = value;
	}

	/**
	 * Each call returns a fresh handler bound to this instance, so the parse fills this object's
	 * fields.
	 */
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new StartupSettingTypeImpl.Unmarshaller(context);
	}

	/**
	 * Writes the children in the order serverName, adminServer, settingList, the same order the
	 * Unmarshaller expects. A child that is a javax.xml.bind.Element writes its own tag, so only
	 * its body is emitted. Other children are wrapped in a tag here, with the steps in the order
	 * the serializer needs: start tag, namespace URIs, end of declarations, attributes, end of
	 * attributes, body, end tag.
	 */
	public void serializeBody(XMLSerializer context) throws SAXException {
		if (_ServerName instanceof javax.xml.bind.Element) {
			context.childAsBody(((JAXBObject)(JAXBObject) _ServerName), ( "ServerName"));
		} else {
			context.startElement("", "serverName");
			context.childAsURIs(((JAXBObject)(JAXBObject) _ServerName), "ServerName");
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject)(JAXBObject) _ServerName), "ServerName");
			context.endAttributes();
			context.childAsBody(((JAXBObject)(JAXBObject) _ServerName), "ServerName");
			context.endElement();
		}
		if (_AdminServer instanceof javax.xml.bind.Element) {
			context.childAsBody(((JAXBObject)(JAXBObject) _AdminServer), ( "AdminServer"));
		} else {
			context.startElement("", "adminServer");
			context.childAsURIs(((JAXBObject)(JAXBObject) _AdminServer), "AdminServer");
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject)(JAXBObject) _AdminServer), "AdminServer");
			context.endAttributes();
			context.childAsBody(((JAXBObject)(JAXBObject) _AdminServer), "AdminServer");
			context.endElement();
		}
		// The optional setting list is skipped when null, so no empty settingList element is
		// written.
		if (_SettingList!= null) {
			if (_SettingList instanceof javax.xml.bind.Element) {
				context.childAsBody(((JAXBObject)(JAXBObject) _SettingList), ( "SettingList"));
			} else {
				context.startElement("", "settingList");
				context.childAsURIs(((JAXBObject)(JAXBObject) _SettingList), "SettingList");
				context.endNamespaceDecls();
				context.childAsAttributes(((JAXBObject)(JAXBObject) _SettingList), "SettingList");
				context.endAttributes();
				context.childAsBody(((JAXBObject)(JAXBObject) _SettingList), "SettingList");
				context.endElement();
			}
		}
	}

	/**
	 * Only Element children contribute here; the attributes of wrapped children are written inside
	 * their own tag by serializeBody.
	 */
	public void serializeAttributes(XMLSerializer context) throws SAXException {
		if (_ServerName instanceof javax.xml.bind.Element) {
			context.childAsAttributes(((JAXBObject)(JAXBObject) _ServerName), ( "ServerName"));
		}
		if (_AdminServer instanceof javax.xml.bind.Element) {
			context.childAsAttributes(((JAXBObject)(JAXBObject) _AdminServer), ( "AdminServer"));
		}
		if (_SettingList!= null) {
			if (_SettingList instanceof javax.xml.bind.Element) {
				context.childAsAttributes(((JAXBObject)(JAXBObject) _SettingList), ( "SettingList"));
			}
		}
	}

	/**
	 * Same split as serializeAttributes, applied to namespace URIs.
	 */
	public void serializeURIs(XMLSerializer context) throws SAXException {
		if (_ServerName instanceof javax.xml.bind.Element) {
			context.childAsURIs(((JAXBObject)(JAXBObject) _ServerName), ( "ServerName"));
		}
		if (_AdminServer instanceof javax.xml.bind.Element) {
			context.childAsURIs(((JAXBObject)(JAXBObject) _AdminServer), ( "AdminServer"));
		}
		if (_SettingList!= null) {
			if (_SettingList instanceof javax.xml.bind.Element) {
				context.childAsURIs(((JAXBObject)(JAXBObject) _SettingList), ( "SettingList"));
			}
		}
	}

	public Class getPrimaryInterface() {
		return PRIMARY_INTERFACE_CLASS();
	}

	/**
	 * The grammar is deserialized on the first call and cached; each call still returns a new
	 * REDocumentDeclaration over it.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the event methods
	 * that call this need no try block.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
