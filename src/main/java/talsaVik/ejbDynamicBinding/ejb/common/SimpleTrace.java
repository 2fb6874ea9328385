/*
 * Prints trace lines to standard output, each starting with a millisecond timestamp and time zone,
 * then class and method name and the message; the date formatter is built on the first log call
 * and reused.
 */
package talsaVik.ejbDynamicBinding.ejb.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SimpleTrace {

    private String          timestampFormat     = "yyyy.MM.dd HH:mm:ss:SSS zzz";
    private SimpleDateFormat formatter          = null;

    protected SimpleTrace() {
    }

    protected void log(String className, String methodName, String msg) {
        if (null == this.formatter) {
            this.formatter          = new SimpleDateFormat(this.timestampFormat);
        }
        Date now                    = new Date();
        String timestamp            = this.formatter.format(now);
        System.out.println(timestamp + " " + className + "." + methodName + "() - " + msg);
    }
}
