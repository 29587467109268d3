/*
 * Collects static text helpers: joining arrays and collections with a separator, regex and literal
 * replacement, padding, escaping for HTML and quoted text, charset re-decoding, and char-array
 * conversion. It also holds a small mutable wrapper whose instance keeps one string that the
 * padding methods grow in place. The static methods share no state. Several helpers turn a String
 * into a char array, hand it to CharUtil and wrap the returned array in a new String.
 */
package com.seldatix.frame.util.common;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * String을 편집하기 위한 유틸리티 클래스
 */
public class StringUtil {

    public static final String[] NULL_FORMAT = new String[] { null, "" };

    /**
     * The wrapped text; only padding and leftPadding change it after construction.
     */
    private String              value_;

    /**
     * A null argument becomes "", so the padding loops can call length() directly.
     */
    public StringUtil(String value_) {
        if (value_ != null) {
            this.value_ = value_;
        } else {
            this.value_ = "";
        }
    }

    /**
     * Joins elements with "," and no spaces; null elements print as "null" and an empty array
     * prints "[]".
     */
    public static void print (Object[] source_) {
    	String result = "[";
    	for (int i=0; i<source_.length; i++) {
    	    result += source_[i];
    	    if (i != source_.length-1)
    	    	result += ",";
    	}
    	result += "]";
    	System.out.println(result);
    }
    
    public StringUtil(int value_) {
        this.value_ = String.valueOf(value_);
    }
    
    /**
     * default_ is stored as given when value_ is null, so it may itself be null.
     */
    public StringUtil(String value_, String default_) {
        if (value_ != null) {
            this.value_ = value_;
        } else {
            this.value_ = default_;
        }
    }

    /**
     * 특정한 길이까지 출력되지 못한 부분은 단일문자로 채워넣습니다.
     * 
     * @param length_
     * @param padding_
     */
    public void padding(int length_, char padding_) {
        // Appends one char per pass until length_ is reached, e.g. "12" to 4 with '0' gives
        // "1200"; a longer value is left untouched, never cut.
        while (this.value_.length() < length_) {
            this.value_ += padding_;
        }
    }

    /**
     * 특정한 길이까지 출력되지 못한 부분은 단일문자로 채워넣습니다. 채우는방향은 왼쪽부터입니다. ex) "1234"를 10글자 출력할경우
     * "      1234"의 결과를 냅니다.
     * 
     * @param length_
     * @param padding_
     */
    public void leftPadding(int length_, char padding_) {
        // Prepends one char per pass, e.g. "7" to 3 with '0' gives "007".
        while (this.value_.length() < length_) {
            this.value_ = padding_ + this.value_;
        }
    }

    /**
     * 배열형태의 char값을 원하는 기호로 분류해줍니다. ex) char[][] somthings - ["aaa", "bbb", "ccc"].
     * 결과 : aaa*bbb*ccc
     * 
     * @param source_
     * @param iter_
     * @return String
     */
    public static String format(char[][] source_, char iter_) {
        StringBuffer trans = new StringBuffer();

        // The separator goes only between elements, so an empty array yields "".
        for (int i = 0; i < source_.length; i++) {
            trans.append(source_[i]);
            if (i != source_.length - 1) {
                trans.append(iter_);
            }
        }
        return trans.toString();
    }
 
    public static List split(String source_, String iter_) {
        List list = new ArrayList();
    	// iter_ is a regular expression, since String.split is used. Given "aaaa   bb  cc" and "
    	// ", split returns "aaaa","","","bb","","cc", and the empty pieces are skipped, so the
    	// list is [aaaa, bb, cc].
    	String[] result= source_.split(iter_);
    	for (int i=0; i<result.length;i++) {
    	   // The check runs before trim, so a piece of spaces alone becomes "" and is still added.
    	   if (result[i].equals("")) {
    	    	continue;
    	    }
            list.add(result[i].trim());
    	}

        return list;
    }
    
    
    /**
     * 배열형태의 String값을 원하는 기호로 분류해줍니다. ex) String[] somthings - ["aaa", "bbb", ""ccc"]. 결과 :
     * aaa*bbb*ccc
     * 
     * @param source_
     * @param iter_
     * @return String
     */
    public static String format(String[] source_, char iter_) {
        // A null array gives "", while null elements are written as "null".
        if (source_ == null)
            return "";

        StringBuffer trans = new StringBuffer();

        for (int i = 0; i < source_.length; i++) {
            trans.append(source_[i]);
            if (i != source_.length - 1) {
                trans.append(iter_);
            }
        }
        return trans.toString();
    }

    /**
     * 리스트형태의 String값을 원하는 기호로 분류해줍니다. ex) String[] somthings - ["aaa", "bbb", ""ccc"]. 결과 :
     * aaa*bbb*ccc
     * 
     * @param source_
     * @param iter_
     * @return String
     */
    public static String format(Collection source_, char iter_) {
        return format(source_, String.valueOf(iter_));
    }

    public static String format(Collection source_, String iter_) {
        if (source_ == null)
            return "";

        StringBuffer trans = new StringBuffer();
        int iSourceSize = source_.size();
        Iterator iterSource = source_.iterator();
        // Loops size-1 times, writing an element plus separator each time, e.g. size 3 runs twice;
        // the last element is then added without a separator. With size 0 the loop is skipped and
        // isEmpty stops the final next().
        while (--iSourceSize > 0) {
            trans.append(iterSource.next());
            trans.append(iter_);
        }
        if(!source_.isEmpty()) trans.append(iterSource.next());
        return trans.toString();
    }

    /**
     * 문자열을 count만큼 자동으로 복제해 줍니다.
     * 
     * @param pattern
     * @param count
     * @return String[]
     */
    public static String[] rolling(String pattern, int count) {
        String rolled[] = new String[count];

        for (int i = 0; i < count; i++) {
            // Each slot gets its own String object equal to pattern; count 0 gives an empty array.
            rolled[i] = new String(pattern);
        }
        return rolled;
    }

    /**
     * Java 표준 라이브러리의 정규표현식을 이용해서 pattern을 replace로 바꿉니다.
     * 
     * @param source_
     * @param pattern_
     * @param replace_
     * @return String
     */
    public static String patternReplace(String source_, String pattern_, String replace_) {
        // Both arguments follow regex rules, so '$' and '\' in replace_ are also special;
        // toSimpleRegex can escape a literal pattern.
        return source_.replaceAll(pattern_, replace_);
    }

    /**
     * source와 원본을 참조하는 match배열이 같습니까? 같을경우 결과를 내보내고 다를 경우 원본내용을 내보냅니다.
     * 
     * @param source
     * @param match
     * @param replace
     * @return
     */
    public static String phaseReplace(String source, String[] match, String replace) {
        for (int i = 0; i < match.length; i++) {
            // The identity check lets a null source match a null entry before equals is reached.
            // The first matching entry decides.
            if (source == match[i]) {
                return replace;
            }
            if (source.equals(match[i])) {
                return replace;
            }
        }
        return source;
    }

    public static String cut(String origin_, int max_) {
        // Strings no longer than max_ come back unchanged.
        if (origin_.length() > max_) {
            origin_ = origin_.substring(0, max_);
        }

        return origin_;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so a subclass instance never equals a StringUtil.
        if (obj.getClass() != getClass())
            return false;

        StringUtil castedObj = (StringUtil) obj;
        return value_ == null ? castedObj.value_ == null : value_.equals(castedObj.value_);
    }

    public String toString() {
        // May return null when the two-argument constructor stored a null default.
        return value_;
    }
    
    public static void main(String arg[]) {
    	List a = new ArrayList();
    	a.add("aaa");
    	System.out.println(format(a, '_'));
    	
    	a.add("bbb");
    	a.add("ccc");
    	System.out.println(format(a, '_'));
    	
    	a.clear();
    	System.out.println(format(a, '_'));
    	
    	PrintStream out = System.out;
    	char[][] cs = new char[4][];
    	cs[2] = "bb".toCharArray();
    	out.println(toString(cs));
    	System.out.println(toString(null));
    	System.out.println(toString(new char[][] {"null".toCharArray(), "abc".toCharArray(), "def".toCharArray()}));
    	System.out.println("["+replace("바 \t밥\t\t\t\t밥", " \t\r\n", ' ')+"]");
    	System.out.println("["+compactWhitespace("")+"]");
    	System.out.println("["+compactWhitespace("   ")+"]");
    	System.out.println("["+compactWhitespace(" a   ")+"]");
    	System.out.println("["+compactWhitespace(" a b  ")+"]");
    	System.out.println("["+compactWhitespace(" a b c ")+"]");
    	System.out.println("["+compactWhitespace("a  b    c ")+"]");
    	System.out.println("["+compactWhitespace("agsd fse see sbe a e  e cd ")+"]");
    	System.out.println("["+compactWhitespace("띄어 쓰기")+"]");
    	System.out.println("["+compactWhitespace("띄어  쓰기")+"]");
    	
    	String command = "aaaa   bb  cc";
		
		List result = split(command, " ");
		
		for (int i=0; i<result.size();i++) {
    	    System.out.println(result.get(i));
    	}
		
		try {
            String xxx = new String("안녕".getBytes("MS949"));
                   System.out.println(xxx);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    
    public static String lpadding(String pad_, String source_, int minimum_) {
        
    	// pad_ is prepended padding times whatever its length, e.g. lpadding("ab", "x", 3) gives
    	// "ababx", longer than minimum_.
    	int padding = minimum_ - source_.length();
    	
    	if (padding > 0) {
    		for (int i = 0; i < padding; i++) {
    			source_ = pad_ + source_;
    		}

    		return source_;
    	}
    	return source_;
    }
    
    public static String intoString(String str){
    	if(str == null)
    		return "";
    	
    	char []charArr = str.toCharArray();
    	int len = charArr.length;
    	StringBuffer strB = new StringBuffer();
    	
    	for(int i = 0; i < len; i++){
    		// Puts a backslash before each backslash, double quote and single quote, e.g. it's
    		// becomes it\'s; null gives "".
    		switch(charArr[i]){
    			case '\\':
    			case '"':
    			case '\'':
    				strB = strB.append("\\" + charArr[i]);
    				break;
    			default :
    				strB = strB.append(charArr[i]);
    				break;
    		}
    	}
    	
    	return strB.toString();
    }
    
    public static String simpleHTML2Text(String str){
    	if(str == null)
    		return "";
    	
    	char []charArr = str.toCharArray();
    	int len = charArr.length;
    	StringBuffer strB = new StringBuffer();
    	
    	for(int i = 0; i < len; i++){
    		// Works char by char, so existing entities are escaped again, e.g. "&lt;" becomes
    		// "&amp;lt;". Only these four chars are replaced.
    		switch(charArr[i]){
    			case '<':
    				strB = strB.append("&lt;");
    				break;
    			case '>':
    				strB = strB.append("&gt;");
    				break;
    			case '&':
    				strB = strB.append("&amp;");
    				break;
    			case '"':
    				strB = strB.append("&quot;");
    				break;
    			default :
    				strB = strB.append(charArr[i]);
    				break;
    		}
    	}
    	
    	return strB.toString();
    }
    
    public static String simpleHTML2TextQuot(String str){
    	if(str == null)
    		return "";
    	
    	return str.replaceAll("\"", "&quot;");
    }
    
    public static String simpleHTML2TextBSlashQuot(String str){
    	if(str == null)
    		return "";
    	
    	// The regex "\\\\" matches one backslash and the replacement writes two, so backslashes
    	// are doubled before quotes become &quot;, e.g. a\b" gives a\\b&quot;.
    	return str.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "&quot;");
    }
    
    public static String simpleText2HTML(String str){
    	if(str == null)
    		return "";
    	
    	// The order matters: decoding &amp; after &lt; means "&amp;lt;" becomes "&lt;" and not
    	// "<".
    	return str.replaceAll("&lt;", "<").
    	replaceAll("&gt;", ">").
    	replaceAll("&amp;", "&").
    	replaceAll("&quot;", "\"");
    }
    
    /**
     * replacement operation. replaces characters like '$' into '\\$'
     */
    public static String toSimpleRegex(String str) {
        // Only the eleven listed characters get a backslash; others are copied. The buffer is
        // sized 10% above the input to leave room for escapes.
        StringBuffer buf = new StringBuffer((int)(str.length() * 1.1));
        char[] cs = str.toCharArray();

        for (int i = 0; i < cs.length; i++) {
            switch (cs[i]) {
            case '+':
            case '(':
            case ')':
            case '$':
            case '.':
            case '*':
            case '?':
            case '[':
            case ']':
            case '|':
            case '\\':
                buf.append('\\').append(cs[i]);
                break;
            default:
                buf.append(cs[i]);
            }
        }

        return buf.toString();
    }
    
    public static String encodeFromTo(String src_, String srcEnc_, String dstEnc_) throws UnsupportedEncodingException{
    	try {
    		// Null input is reported as NullPointerException with a message instead of a null
    		// result.
    		if(src_ == null || srcEnc_ == null || dstEnc_ == null){
    			throw new NullPointerException("String to change is null or given encoding names are null.");
    		}
    		
	    	// Encodes the text in srcEnc_ and then reads the same bytes as dstEnc_; an unknown
	    	// encoding name propagates as UnsupportedEncodingException.
	    	byte []bytes = src_.getBytes(srcEnc_);
	    	return new String(bytes, dstEnc_);
    	} catch(UnsupportedEncodingException e){
    		throw e;
    	}
    }
    
    public static String encodeTo(String src_, String dstEnc_){
    	if(src_ == null || dstEnc_ == null)
    		return src_;
    	
    	try {
    		// Reads the text's UTF-16BE bytes as dstEnc_; null arguments or an unknown encoding
    		// return src_ unchanged.
    		byte []bytes = src_.getBytes("UTF-16BE");
    		return new String(bytes, dstEnc_);
    	} catch(UnsupportedEncodingException e){
    		return src_;
    	}
    }
    
    public static String decodeFrom(String src_, String srcEnc_){
    	if(src_ == null || srcEnc_ == null)
    		return src_;
    	
    	try {
    		// The reverse step: encodes in srcEnc_ and reads the bytes as UTF-16BE, with the same
    		// fallback to src_.
    		byte []bytes = src_.getBytes(srcEnc_);
    		return new String(bytes, "UTF-16BE");
    	} catch(UnsupportedEncodingException e){
    		return src_;
    	}
    }
    
    public static String compactWhitespace(String string) {
    	return new String(CharUtil.compactWhitespace(string.toCharArray()));
    }
    
    public static String replace(String source, String changee, char c) {
    	return new String(CharUtil.replace(source.toCharArray(), changee.toCharArray(), c)); 
    }
    
    public static char[][] convert(String[] array) {
    	char[][] converted = new char[array.length][];
    	
    	for (int i=0; i<array.length; i++) {
    		converted[i] = array[i].toCharArray();
    	}
    	
    	return converted;
    }
    
    public static String[] convert(char[][] array) {
    	String[] converted = new String[array.length];
    	
    	for (int i=0; i<array.length; i++) {
    		converted[i] = String.valueOf(array[i]);
    	}
    	
    	return converted;
    }
    
    public static String[] convert(Collection collection) {
    	String[] converted = new String[collection.size()];
    	
    	int i = 0;
    	for (Iterator iterator=collection.iterator();iterator.hasNext();) {
    		// Every element must be a char[]; any other element type throws ClassCastException at
    		// the cast.
    		converted[i++] = String.valueOf((char[])iterator.next());
    	}
    	
    	return converted;
    }
    
    /**
     * 연속된 공백 문자들을 하나의 ' '로 바꿉니다.
     * 
     * @param str
     * @return
     */
    public final static String replaceWhiteSpaceToSingleSpace(String str) {
    	char[] arr = str.toCharArray();
    	
    	// The output is never longer than the input, so an array of the same length suffices and
    	// pos marks how much is used.
    	char[] copied = new char[arr.length];
    	
    	int pos = 0;
    	boolean prevSpace = false;
    	for (int i=0; i<arr.length;i++) {
    		// Each run of chars that CharUtil.isSpace accepts becomes one ' ', including leading
    		// and trailing runs, e.g. "a \t b" gives "a b".
    		if (CharUtil.isSpace(arr[i])) {
    			if (!prevSpace) {
    				copied[pos++] = ' ';
    			}
    			
    			prevSpace = true;
    		} else {
    			copied[pos++] = arr[i];
    			prevSpace = false;
    		}
    	}
    	
    	return new String(copied, 0, pos);
    }
    
    /**
     * Prints in the form "[ab, null]" for {"ab", null}; a null array gives "null" and an empty one
     * "[]".
     */
    public static final String toString(char[][] stringArray) {
    	if (stringArray == null) {
    		return "null";
    	}
    	
    	StringBuffer buf = new StringBuffer();
    	
    	buf.append('[');
    	
    	if (stringArray.length > 0) {
    		if (stringArray[0] == null) {
    			buf.append("null");
    		} else  {
    			buf.append(stringArray[0]);
    		}
    	}
    	
    	for (int k=1;k<stringArray.length;k++) {
    		if (stringArray[k] == null) {
    			buf.append(", null");
    		} else  {
    			buf.append(", ").append(stringArray[k]);
    		}
    	}
    	
    	buf.append(']');
    	
    	return buf.toString();
    }
    
    public static boolean isEmpty(String str) {
    	// A string of spaces is not empty here.
    	return str == null || str.length() == 0;
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean equals(String a, String b) {
    	return a == null ? b == null : a.equals(b);
    }

    /**
     * 0 for null, else String.hashCode().
     */
    public static int hashCode(String str) {
    	return str == null ? 0 : str.hashCode();
    }

    /**
     * Cuts str to at most max chars, ending a cut string with suffix, e.g. limit("abcdef", 5, "..")
     * gives "abc..". Null stays null.
     */
    public static String limit(String str, int max, String suffix) {
    	if (str == null || str.length() <= max) return str;
    	// When suffix fills max or more, a plain cut is returned, e.g. limit("abcdef", 2, "..")
    	// gives "ab".
    	if (suffix.length() >= max) return str.substring(0, max);
    	return str.substring(0, max - suffix.length()) + suffix;
    }

    /**
     * Replaces every occurrence of the literal text changee (no pattern) with replacement.
     */
    public static String replace(String source, String changee, String replacement) {
    	return source.replace(changee, replacement);
    }
}
