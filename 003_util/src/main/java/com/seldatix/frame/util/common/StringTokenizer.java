package com.seldatix.frame.util.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A String 을 구분자로 나누어 char 배열들로 돌려줍니다.
 */
public class StringTokenizer {

  /**
   * 구분자로 나눈 토큰들을 반환합니다. 중간의 빈 토큰은 건너뛰고, 마지막 토큰은 항상 포함됩니다.
   * 
   * @param source_
   * @param delimiter_
   * @return
   */
  public static char[][] token(String source_, char delimiter_) {

    List tokenList_ = new ArrayList();
    int lastpos_ = 0;
    int pos_ = 0;

    // Runs of delimiters yield no empty tokens in between, but the trailing piece is always added,
    // even when empty. For example, "a,,b," gives ["a", "b", ""].
    while ((pos_ = source_.indexOf(delimiter_, lastpos_)) >= 0) {
      if (pos_ - lastpos_ > 0) {
        char[] token_ = new char[pos_ - lastpos_];
        source_.getChars(lastpos_, pos_, token_, 0);
        tokenList_.add(token_);
      }
      lastpos_ = pos_ + 1;
    }
    char[] token_ = new char[source_.length() - lastpos_];
    source_.getChars(lastpos_, source_.length(), token_, 0);
    tokenList_.add(token_);

    // This test is always true because the trailing token is always added, so null is never
    // returned.
    if (tokenList_.size() > 0) {
      char[][] returns = new char[tokenList_.size()][];
      for (int i = 0; i < tokenList_.size(); i++) {
        returns[i] = (char[]) tokenList_.get(i);
      }

      return returns;
    }

    return null;
  }
  
}
