package com.seldatix.frame.common.setting.serversetting;

import javax.xml.bind.Element;

/**
 * Component 
 * <p>
 * 컴포넌트에 대한 정의.
 * <br>
 * <pre>
 *         <b>&lt;element name="component"/&gt;</b>
 * </pre>
 *
 */
public interface Component extends Element, ComponentType {
}
