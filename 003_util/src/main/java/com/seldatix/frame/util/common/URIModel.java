/*
 * Holds a pair of ints, prefix and suffix, that can be compared, added, subtracted and packed into
 * one long. Ordering is by prefix, then by suffix. toLong puts prefix in the high 32 bits and
 * suffix in the low 32 bits, and toUriModel with readHighLong and readLowLong reverses that. A
 * value of -1 marks a part that was not given or could not be parsed.
 */
package com.seldatix.frame.util.common;

import java.io.Serializable;

public class URIModel implements Serializable, Comparable {
    public int getPrefix() {
        return prefix;
    }

    public int getSuffix() {
        return suffix;
    }

    public void setPrefix(int prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(int suffix) {
        this.suffix = suffix;
    }

    public URIModel(int prefix) {
        this.prefix = prefix;
        this.suffix = 0;
    }

    public URIModel(int prefix, int suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * A part that is not a decimal int, such as "a1" or null, becomes -1 instead of throwing.
     */
    public URIModel(String prefix, String suffix) {
        try {
            this.prefix = Integer.parseInt(prefix);
        } catch (NumberFormatException e) {
            this.prefix = -1;
        }

        try {
            this.suffix = Integer.parseInt(suffix);
        } catch (NumberFormatException e) {
            this.suffix = -1;
        }
    }

    /**
     * With a null argument both fields keep the int default 0, unlike the no-argument constructor,
     * which sets -1.
     */
    public URIModel(URIModel value) {
        if (value != null) {
            this.prefix = value.getPrefix();
            this.suffix = value.getSuffix();
        }
    }

    public URIModel() {
        prefix = -1;
        suffix = -1;
    }

    public boolean equals(URIModel o) {
        if (o == null)
            return false;

        return ((prefix == o.getPrefix()) && (suffix == o.getSuffix())) ? true
                : false;
    }

    /**
     * Changes this object in place and returns it, so calls can be chained; (2,5).plus((1,1))
     * leaves this at (3,6).
     */
    public URIModel plus(URIModel o) {
        this.setPrefix(this.prefix + o.getPrefix());
        this.setSuffix(this.suffix + o.getSuffix());
        return this;
    }

    public URIModel minus(URIModel o) {
        this.setPrefix(this.prefix - o.getPrefix());
        this.setSuffix(this.suffix - o.getSuffix());
        return this;
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + prefix;
        result = prime * result + suffix;
        // Subtracting prefix - suffix gives 961 + 30*prefix + 2*suffix in total; for example,
        // (1,2) hashes to 995.
        int temp = (prefix - suffix);
        result = result - temp;
        return result;
    }

    public String getPath() {
        StringBuffer res = new StringBuffer();
        res.append(prefix).append("_").append(suffix);
        return res.toString();
    }

    public boolean equals(Object obj) {
        return equals((URIModel) obj);
    }

    public String toString() {
        return Integer.toString(hashCode());
    }

    public int compareTo(Object o) {
        URIModel in = (URIModel) o;

        if ((this.getPrefix() - in.getPrefix()) > 0) {
            return 1;
        } else if (this.getPrefix() == in.getPrefix()) {
            if ((this.getSuffix() - in.getSuffix()) > 0) {
                return 1;
            } else if ((this.getSuffix() - in.getSuffix()) < 0) {
                return -1;
            } else {
                return 0;
            }
        } else {
            return -1;
        }

    }

    public long toLong() {
        long result = 0;
        // Masking the suffix to 32 bits stops a negative suffix from sign-extending over the
        // prefix; (1,-1) packs to 0x00000001FFFFFFFF.
        result = (long) this.prefix << 32 | ((long) this.suffix & 0xFFFFFFFFL);

        return result;
    }

    private static final long serialVersionUID = 1L;
    private int prefix;
    private int suffix;

    public static URIModel toUriModel(long val) {
        return new URIModel(readHighLong(val), readLowLong(val));
    }

    public static int readHighLong(long val) {
        // The cast to int keeps only the 32 bits that came from the high half, so the
        // sign-extending shift does not change the result.
        return (int) ((val & 0xFFFFFFFF00000000L) >> 32);
    }

    public static int readLowLong(long val) {
        return (int) (val & 0x00000000FFFFFFFFL);
    }

}
