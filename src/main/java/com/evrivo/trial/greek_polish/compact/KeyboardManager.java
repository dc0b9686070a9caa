/*
 * Adjusts the soft keyboard and the input options of an EditText, reaching InputMethodManager and
 * EditorInfo members by reflection. Every method swallows any exception, so a missing class,
 * method or field leaves the view unchanged with no signal. updateInputMethodSettings sets a
 * search action and, when customInputMethod is set, a private layout option taken from Language,
 * then calls restartInput so the keyboard rereads them.
 */
package com.evrivo.trial.greek_polish.compact;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Обобщающий класс для работы с виртуальными клавиатурами
 * Услуги, предоставляеммые слой: установка нужного языка, запрет стандартной для правильно
 * Работы с приложением, проверка на установленость клавиатуры
 * 
 * 
 */
public class KeyboardManager {
    /**
     * Set once in the constructor from hasVirtualKeyboard; it decides whether the private layout
     * option is sent.
     */
    private boolean customInputMethod = false;

    private Context app = null;

    public KeyboardManager(Context app) {
        super();
        this.app = app;

        customInputMethod = hasVirtualKeyboard();
    }

    public void hideSoftInputFromWindow(EditText windowInput) {
        Object service;
        service = app.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (service != null) {
            try {
                Class<?> inputMethodManagerClass = Class.forName("android.view.inputmethod.InputMethodManager"); //$NON-NLS-1$
                Method method = inputMethodManagerClass.getDeclaredMethod("hideSoftInputFromWindow", new Class<?>[] { IBinder.class, int.class }); //$NON-NLS-1$
                // The view's window token tells the input method which window to hide the keyboard
                // for.
                method.invoke(service, new Object[] { windowInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS });
            } catch (Exception e) {
                //empty;
            }
        }
    }
    
    public void restartInput(EditText windowInput) {
        Object service;
        service = app.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (service != null) {
            try {
                Class<?> inputMethodManagerClass = Class.forName("android.view.inputmethod.InputMethodManager"); //$NON-NLS-1$
                Method method = inputMethodManagerClass.getDeclaredMethod("restartInput", new Class<?>[] { View.class }); //$NON-NLS-1$
                // Restarting input makes the input method reread the view's editor options, which
                // updateInputMethodSettings relies on after changing them.
                method.invoke(service, new Object[] { windowInput });
            } catch (Exception e) {
                //empty;
            }
        }
    }
    
    
    /**
     * Обновляет настройки текущей клавиатуры:
     * переводит ее в языковой набор для дирекции "с",
     * переводит ее в режим поиска.
     *
     */
    public void updateInputMethodSettings(EditText windowInput, int langCode) {
        // An unknown code falls back to English through Language.fromCode.
        Language lang = Language.fromCode(langCode);
        String softKeyboardLayout = lang.getSoftKeyboardLayout();
        // getSoftKeyboardLayout only returns literal names, at least "default", so this check
        // passes for every language.
        if (softKeyboardLayout != null) {
            try {
                Class<?> editorInfoClass = Class.forName("android.view.inputmethod.EditorInfo");
                // Reading the constant by reflection means a platform without it throws into the
                // catch before any option is set.
                int imeActionSearch = editorInfoClass.getField("IME_ACTION_SEARCH").getInt(null);

                Method method = windowInput.getClass().getMethod("setImeOptions", new Class<?>[] { int.class });
                method.invoke(windowInput, new Object[] { Integer.valueOf(imeActionSearch) });
                // The search action is set either way; the layout option is added only when
                // customInputMethod is true.
                if (customInputMethod) {
                    method = windowInput.getClass().getMethod("setPrivateImeOptions", new Class<?>[] { String.class });
                    // Private option understood by the custom keyboard, e.g.
                    // "com.evrivo.ime.layout=greek" for Greek.
                    method.invoke(windowInput, new Object[] { "com.evrivo.ime.layout=" + softKeyboardLayout });
                }
                // Runs after the options so the active keyboard picks them up; it is skipped if
                // any reflective step above throws.
                restartInput(windowInput);
            } catch (Exception e) {
                //empty;
            }
        }
    }

    /**
     * Задает для клавиатуры опции для ввода цифр.
     * @param windowInput
     * @param done если да, ставится возможность "done" в зависимости от подключенной клавиатуры
     */
    public void initNumericInput(EditText windowInput, boolean done) {
        try {
            Class<?> editorInfoClass = Class.forName("android.view.inputmethod.EditorInfo");
            Field imeActionField, numberClassField;
            // done true picks IME_ACTION_DONE, false picks IME_ACTION_NEXT.
            if(done){
            	imeActionField = editorInfoClass.getField("IME_ACTION_DONE");
            }
            else{
            	imeActionField = editorInfoClass.getField("IME_ACTION_NEXT");
            }
            // All three constants and both setters are looked up before either is invoked, so a
            // lookup failure leaves the view untouched; a failure in setInputType still leaves the
            // IME action already set.
            numberClassField = editorInfoClass.getField("TYPE_CLASS_NUMBER");

            int imeAction = imeActionField.getInt(null);
            int inputType = numberClassField.getInt(null);
            
            Method setImeOptions = windowInput.getClass().getMethod("setImeOptions", new Class<?>[] { int.class });
            Method setInputType = windowInput.getClass().getMethod("setInputType", new Class<?>[] { int.class });

            setImeOptions.invoke(windowInput, new Object[] { Integer.valueOf(imeAction) });
            setInputType.invoke(windowInput, new Object[] { Integer.valueOf(inputType) });
        } catch (Exception e) {
            //empty;
        }
    }

    /**
     * Проверяет, поддерживает ли устройство программную клавиатуру
     * @return да или нет
     */
    public static boolean hasVirtualKeyboard() {
        boolean key = false;
        try {
            // Only the presence of the EditorInfo class is tested; the method is static, so
            // callers can check without an instance.
            Class.forName("android.view.inputmethod.EditorInfo"); //$NON-NLS-1$
            key = true;
        } catch (ClassNotFoundException e) {
            //empty
        }
        return key;
    }
}
