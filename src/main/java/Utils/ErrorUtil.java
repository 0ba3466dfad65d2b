/*
 * Writes diagnostics with a timestamp prefix on standard output, while printStackTrace sends
 * traces to standard error.
 */
package Utils;

import java.util.Date;

public class ErrorUtil {

	public static void println(String message){
		Date curr = new Date();
		System.out.println("At " + curr + " " + message);
	}
	
	public static void printStackTrace(Throwable t){
		Date curr = new Date();
		System.out.print("At " + curr + " "); 
		t.printStackTrace();
	}	

	public static void printStackTrace(Throwable t, String message){
		ErrorUtil.println(message);
		t.printStackTrace();
	}

}
