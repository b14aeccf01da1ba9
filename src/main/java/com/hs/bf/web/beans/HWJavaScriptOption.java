/*
 * Collects option key/value pairs in a map and renders them as one JavaScript variable
 * declaration; both keys and values must be Strings, because printStatement casts each entry.
 */
package com.hs.bf.web.beans;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
* <p>
* 各種コントロールを制御するためのオプションパラメータをJavaScriptオブジェクトの形式で保持するクラス
*
* <p>保持しているオプションは {@link #printStatement} でJavaScriptの変数宣言文として出力する。
*
*/
public class HWJavaScriptOption extends HashMap implements Serializable {
	public static String OPT_WINDOW_OPEN = "window_open";
	public static String VAL_SHOWMODALDIALOG = "showmodaldialog";

	String variableName = "_BizFlowJavaScriptOptions";

	public String printStatement() {
		if (0 == this.size()) return "";

		int count = 1;
		int totalCount = this.size();
		StringBuffer statement = new StringBuffer(100);
		statement.append("var ").append(variableName).append(" = {");

		Iterator itr = this.keySet().iterator();
		while (itr.hasNext()) {
			String key = (String)itr.next();
			String value = (String)this.get(key);
			statement.append(key).append(": \"").append(value).append("\"");

			// A comma follows every entry except the last, so two entries give {a: "1",b: "2"};
			// the entry order follows HashMap iteration.
			if (count != totalCount) statement.append(",");
			count++;
		}
		statement.append("};");

		return statement.toString();
	}
}
