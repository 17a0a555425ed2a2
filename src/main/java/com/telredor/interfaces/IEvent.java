/*
 * Event contract in which both methods take an event-type string plus an untyped payload.
 */
package com.telredor.interfaces;

public interface IEvent {
	void excute(String etype, Object args);
	void excuteResult(String etype, Object object);
}
