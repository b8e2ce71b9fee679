package com.ixvera.network.noHttp.core;

/**
 * A built request; ProRequest.RequestBuilder.build() returns one.
 */
public abstract class AbstractRequest {

    public abstract void getAsync(ICallback listener);

    /**
     * @param isResolveResultArrayBracket passed to CallBackResolve.parseSuccess
     */
    public abstract void getAsync(boolean isResolveResultArrayBracket, ICallback listener);

    public abstract void postAsync(ICallback listener);

    /**
     * @param isResolveResultArrayBracket passed to CallBackResolve.parseSuccess
     */
    public abstract void postAsync(boolean isResolveResultArrayBracket, ICallback listener);

    public abstract void postBodyAsync(ICallback listener);

    public abstract void uploadFiles(ICallback listener);
}
