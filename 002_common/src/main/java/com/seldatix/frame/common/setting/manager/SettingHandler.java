/*
 * Holds one JAXB-bound settings tree together with the directory prefix and file name it belongs
 * to, and moves that tree between XML files, byte streams and strings. Each subclass names its
 * JAXB package through getPackageName, and every read and write builds a new JAXBContext from it.
 * Constructors either unmarshal a file or wrap an object handed in. save writes back to
 * prefix/fileName, while serialize and deserialize carry the prefix, the file name and the XML in
 * a fixed order. Subclasses reach the tree through settingObj or getSettingObject and cast it to
 * their own root type.
 */
package com.seldatix.frame.common.setting.manager;

import com.seldatix.frame.common.exception.IRException;
import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.common.IrProperties;
import com.seldatix.frame.util.common.TraverseException;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public abstract class SettingHandler extends Transmitable {
    /**
     * Root of the tree; null until loaded, deserialized or passed in, which isNull reports.
     */
    protected Object settingObj;
    protected String prefix;
    protected String fileName;

    /**
     * Called from the base constructors before subclass fields are set, so an override must return
     * a constant and not read subclass fields.
     */
    abstract public String getPackageName();
    
    protected SettingHandler() {
    }
    
    protected SettingHandler(String prefix, String fileName, Object settingObj) {
        setUri(prefix, fileName);
        this.settingObj = settingObj;
    }

    /**
     * Records the path first, then unmarshals the file; a missing file and a parse error both
     * become IRException, carrying the absolute path or the file name.
     */
    protected SettingHandler(String prefix, String fileName) throws IRException {
        setUri(prefix, fileName);
        try {
            JAXBContext jc = JAXBContext.newInstance(getPackageName());
            Unmarshaller u = jc.createUnmarshaller();
            
            File file = new File(prefix, fileName);
            Object setting = u.unmarshal(new BufferedInputStream(new FileInputStream(file)));
            
            this.settingObj = setting;
        } catch (FileNotFoundException e) {
            throw new IRException(IRException.ERROR, "Cannot find xml file : [" + (new File(prefix, fileName)).getAbsolutePath() + "]", e);
        } catch (JAXBException e) {
            throw new IRException(IRException.ERROR, "JAXBException is occurred during processing [" + fileName + "]", e);
        }
    }

    /**
     * Reads the given file directly and does not set prefix or fileName.
     */
    protected SettingHandler(File file) throws IRException {
        try {
            JAXBContext jc = JAXBContext.newInstance(getPackageName());
            Unmarshaller u = jc.createUnmarshaller();
            
            Object setting = u.unmarshal(new BufferedInputStream(new FileInputStream(file)));
            
            this.settingObj = setting;
        } catch (FileNotFoundException e) {
            throw new IRException(IRException.ERROR, "Cannot find xml file : [" + file.getAbsolutePath() + "]", e);
        } catch (JAXBException e) {
            throw new IRException(IRException.ERROR, "JAXBException is occurred during processing [" + file.getAbsolutePath() + "]", e);
        }
    }

    /**
     * Creates the directory chain first so a new prefix can be written, then marshals with the
     * configured encoding and indented output. The stream is closed in finally even when
     * marshalling fails, and synchronization stops two saves on the same handler from writing at
     * once.
     */
    public synchronized void save() throws IRException {
        File dir = new File(prefix);
        dir.mkdirs();
        File file = new File(dir, fileName);
        
        try {
            JAXBContext jc = JAXBContext.newInstance(getPackageName());
            Marshaller marshaller = jc.createMarshaller();

            marshaller.setProperty(Marshaller.JAXB_ENCODING, IrProperties.IANA_ENCODING);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

            OutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                marshaller.marshal(this.settingObj, fos);
            } finally {
                fos.close();
            }
        } catch (JAXBException e) {
            throw new IRException(IRException.ERROR, "JAXBException is occurred during processing settingObject", e);
        } catch (IOException e) {
            throw new IRException(IRException.ERROR, "IOException is occurred during write a file : [" + file.getAbsolutePath() + "]", e);
        }
    }
    
    /**
     * Resolves the same path save writes to, but as an absolute path, unlike getUri.
     */
    public String getAbsolutePath() {
        File dir = new File(prefix);
        File file = new File(dir, fileName);
        return file.getAbsolutePath();
    }
    
    public boolean isFile() {
        File dir = new File(prefix);
        File file = new File(dir, fileName);
        return file.isFile();
    }

    public void modifySetting(Object setting) {
        this.settingObj = setting;
    }

    public Object getSettingObject() {
        return this.settingObj;
    }

    public boolean isNull() {
        if (this.settingObj == null)
            return true;
        return false;
    }

    /**
     * Writes the prefix, then fileName, then the XML; deserialize reads in exactly this order, so
     * the two must change together. A JAXB failure becomes an IOException whose message comes from
     * TraverseException.chainMessage.
     */
    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeString(out, this.prefix);
        ByteUtil.writeString(out, this.fileName);

        try {
            JAXBContext jc = JAXBContext.newInstance(getPackageName());
            Marshaller marshaller = jc.createMarshaller();

            marshaller.setProperty(Marshaller.JAXB_ENCODING, IrProperties.IANA_ENCODING);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.marshal(this.settingObj, out);
        } catch (JAXBException e) {
            TraverseException tr = new TraverseException(e);
            throw new IOException(tr.chainMessage());
        }
    }

    /**
     * Restores the path fields before the tree, matching serialize; the XML is read from whatever
     * follows the two strings in the stream.
     */
    public void deserialize(InputStream in) throws IOException {
        this.prefix = ByteUtil.readString(in);
        this.fileName = ByteUtil.readString(in);
        
        try {
            JAXBContext jc = JAXBContext.newInstance(getPackageName());
            Unmarshaller u = jc.createUnmarshaller();
            this.settingObj = u.unmarshal(in);
        } catch (JAXBException e) {
            TraverseException tr = new TraverseException(e);
            throw new IOException(tr.chainMessage());
        }
    }

    /**
     * Produces the same XML that save writes. If marshalling fails, the stack trace is printed and
     * whatever bytes were written, possibly none, are decoded. An unsupported encoding falls back
     * to the platform default charset.
     */
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);

        try {
            JAXBContext jc = JAXBContext.newInstance(getPackageName());
            Marshaller marshaller = jc.createMarshaller();
            
            marshaller.setProperty(Marshaller.JAXB_ENCODING, IrProperties.IANA_ENCODING);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.marshal(this.settingObj, baos);
        } catch (JAXBException e) {
            e.printStackTrace();
        }

        byte[] stream = baos.toByteArray();

        String data = null;
        try {
            data = new String(stream, IrProperties.IANA_ENCODING);
        } catch (UnsupportedEncodingException e) {
            data = new String(stream);
        }

        return data;
    }

    public void setUri(String prefix, String fileName) {
        this.prefix = prefix;
        this.fileName = fileName;
    }
    
    /**
     * Joins the parts with a literal slash and checks neither, so a null part shows as "null".
     */
    public String getUri( ) {
    	return prefix + "/" + fileName;
    }
    
    public String getPrefix() {
        return prefix;
    }
    
    public String getFileName() {
        return fileName;
    }
}
