/*
 * Three callbacks for work split into before, background and after steps.
 */
package com.lanletec.shiftsync.utils;

public interface OnAsyncBackground {
   public void  doInBackground();

    public void  onPreExecute();

    public void  onPostExecute();

}
