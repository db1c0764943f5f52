package com.drarovan.video.utils;

public class NumberParser {
    /**
     * Password strength: how many kinds of character it holds, of digits, lower-case letters,
     * upper-case letters and others. "" gives 0, "abc123" gives 2.
     */
    public static Integer evaluate(String password) {
        boolean digit = false, lower = false, upper = false, other = false;
        for (char c : password.toCharArray()) {
            if (c >= '0' && c <= '9') digit = true;
            else if (c >= 'a' && c <= 'z') lower = true;
            else if (c >= 'A' && c <= 'Z') upper = true;
            else other = true;
        }
        return (digit ? 1 : 0) + (lower ? 1 : 0) + (upper ? 1 : 0) + (other ? 1 : 0);
    }
}
