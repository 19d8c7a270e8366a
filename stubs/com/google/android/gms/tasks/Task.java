// Stand-in for Google Play services (the sign-in service and Play services can't be had here):
// every task of the stand-in is complete when it is made.
package com.google.android.gms.tasks;

public class Task<TResult>
{
    private final TResult result;
    private final Exception exception;

    public Task( TResult result, Exception exception )
    {
        this.result = result;
        this.exception = exception;
    }

    public <X extends Throwable> TResult getResult( Class<X> exceptionType ) throws X
    {
        if (exception != null) throw exceptionType.cast( exception );
        return result;
    }

    public Task<TResult> addOnCompleteListener( OnCompleteListener<TResult> listener )
    {
        listener.onComplete( this );
        return this;
    }
}
