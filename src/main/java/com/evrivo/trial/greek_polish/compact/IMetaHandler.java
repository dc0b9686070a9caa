package com.evrivo.trial.greek_polish.compact;

import java.util.HashMap;

/**
 * Внутренний интефейс, позволяет делится информацией, получаемой из открывающего и завершающего тегов.
 */
public interface IMetaHandler {
	/**
	 * Начало тега
	 * @param name имя тега, возможно с namespace
	 * @param attributes атрибуты
	 */
	void startTag(String name, HashMap<String, String> attributes);
	
	/**
	 * Окончание тега
	 * @param name имя тега, возможно с namespace
	 */
	void endTag(String name);
}
