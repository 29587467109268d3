/*
 * Carries an object bound with JAXB, along with the package name it was built from, so the
 * receiver can rebuild a JAXBContext and turn XML back into objects. The wire form is the package
 * name string, then a presence flag, then, when an object is present, its marshalled XML as one
 * byte block. Both directions convert JAXB and parser failures into IOException, the only checked
 * exception these methods declare.
 */
package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.common.IrProperties;
import com.seldatix.frame.util.common.TraverseException;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class XmlT extends Transmitable {

    /**
     * The bound root object; it is null when the sender had none or the flag said nothing
     * followed.
     */
    private Object settingObject;
    /**
     * Used as the JAXB context path, so it must name the packages that hold the bound classes.
     */
    private String packageName;

    public XmlT()
    {
    }

    public XmlT(Object settingObject, String packageName) {
        this.settingObject = settingObject;
        this.packageName = packageName;
    }

    /**
     * Always false, even with no object, because absence is carried by the boolean flag in the
     * stream.
     */
    public boolean isNull()
	{
        return false;
    }

    public void serialize(OutputStream out) throws IOException
	{
        // The package name is written even when the object is null, so the reader can always read
        // it before the flag.
        ByteUtil.writeString(out, packageName);

        // Without this flag, the reader could not tell whether XML bytes follow.
        ByteUtil.writeBoolean(out, settingObject != null);
        if (settingObject != null) {
            try {
                // A new context is built on each call from the package name.
                JAXBContext jc = JAXBContext.newInstance(packageName);
                Marshaller marshaller = jc.createMarshaller();

                // The encoding comes from IrProperties; formatted output only adds whitespace to
                // the XML.
                marshaller.setProperty(Marshaller.JAXB_ENCODING, IrProperties.IANA_ENCODING);
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                // Marshalling into memory first lets the whole XML go out as a single byte block
                // that readBytes can read back.
                ByteArrayOutputStream workspace = new ByteArrayOutputStream();
                marshaller.marshal(settingObject, workspace);
                ByteUtil.writeBytes(out, workspace.toByteArray());
            }
            catch (JAXBException e) {
                e.printStackTrace();
                TraverseException tr = new TraverseException(e);
                // Only the chained message is kept in the IOException; the JAXB exception itself
                // is not attached as the cause.
                throw new IOException(tr.chainMessage());
            }
        }
    }

    public void deserialize(InputStream in) throws IOException
	{
        // Reads in the same order serialize writes: name, flag, then XML bytes.
        packageName = ByteUtil.readString(in);

        boolean hasObject = ByteUtil.readBoolean(in);
        if (hasObject) {
            try {
                JAXBContext jc = JAXBContext.newInstance(packageName);
                Unmarshaller u = jc.createUnmarshaller();
                ByteArrayInputStream workspace = new ByteArrayInputStream(ByteUtil.readBytes(in));
                // DTDs and external entities are disabled for received XML
                SAXParserFactory spf = SAXParserFactory.newInstance();
                // Namespace awareness is needed so element names match the namespaces of the JAXB
                // bindings.
                spf.setNamespaceAware(true);
                spf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                XMLReader reader = spf.newSAXParser().getXMLReader();
                // Wrapping the reader in a SAXSource makes JAXB parse with the reader configured
                // above.
                settingObject = u.unmarshal(new SAXSource(reader, new InputSource(workspace)));
            }
            catch (JAXBException e) {
                e.printStackTrace();
                TraverseException tr = new TraverseException(e);
                throw new IOException(tr.chainMessage());
            }
            catch (ParserConfigurationException | SAXException e) {
                // Parser setup or parse failures keep only their message.
                throw new IOException(e.getMessage());
            }
        } else {
            // Cleared so that an instance reused for another read does not keep an earlier object.
            settingObject = null;
        }
    }

    public Object getSettingObject() {
        return settingObject;
    }

    public String getPackageName() {
        return packageName;
    }

    public Transmitable getInstance()
	{
        // Returns an instance whose package name and object are null until deserialize fills them.
        return new XmlT();
    }

}
