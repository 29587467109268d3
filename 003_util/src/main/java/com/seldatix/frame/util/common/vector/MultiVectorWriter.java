package com.seldatix.frame.util.common.vector;

import java.io.IOException;

/**
 * 이 클래스를 구현하는 모든 클래스는 항상 값들이 하나의 배열로 저장되었을때 서로 인접하게끔 저장해야 합니다.
 * 예를 들여 배열 a[0]와 a[1]의 Delta 값을 읽었다면 다음 위치에 있는 a[2]의 Delta 값을 읽어야 합니다.
 * 이 파일은 인터페이스 파일로 더이상 변경하지 마세요.
 *
 */

public interface MultiVectorWriter extends VectorWriter {
    /**
     * Values must sit next to each other in one array, each written in turn from the previous one.
     */
    public void writeMultiVbLong(long[] values)
    throws IOException;
}
