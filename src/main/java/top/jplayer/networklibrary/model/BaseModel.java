package top.jplayer.networklibrary.model;

import top.jplayer.networklibrary.NetworkApplication;

/**
 * A model builds its service from the Retrofit instance of NetworkApplication.
 */
public class BaseModel<S> {
    protected S mServer;

    public BaseModel(Class<S> service) {
        // NetworkApplication.retrofit() must have run first. Otherwise mRetrofit is null and this
        // throws.
        mServer = NetworkApplication.mRetrofit.create(service);
    }
}
