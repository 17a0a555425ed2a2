/*
 * Command contract extending IEvent with numeric and log tags, a stored result, and lifecycle
 * hooks.
 */
package com.telredor.interfaces;

public interface ICommend extends IEvent {
	int getTag();

	String getLogTag();

	void setTag(int tag);

	void setLogTag(String Tag);

	// 获取结果
	Object getResult();

	void setResult(Object result);

	// 销毁接口
	void onDestroy();

	// 超时接口
	void onTimeOut();
}
