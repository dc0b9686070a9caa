package com.evrivo.trial.greek_polish.compact;

import java.io.InputStream;

/**
 * Интерфейс, которой позволяет по имени получить данные из внешних или внутренних хранилищ
 * 
 * 
 */
public interface IResourceProvider {

    /**
     * Get resource by filename
     * @param name File name
     * @return Input stream, null if didn't found
     */
    public InputStream getResourceAsStream(String name);

    /**
     * Get resource mime type
     * 
     * @return  MIME type
     */
    public String getMimeType();

    /**
     * Tells callers whether one provider instance may be read from several threads at once without
     * outside locking.
     */
    public boolean isThreadSafe();
}
