package com.teldalor.root;

import android.content.Intent;
import android.os.IBinder;

import com.topjohnwu.superuser.ipc.RootService;

import unnamed.FileServiceBinder;

/**
 * The root service the app binds once root is granted: it serves the file service from the root
 * process.
 */
public final class RootFileService extends RootService {

   @Override
   public IBinder onBind(Intent intent) {
      return new FileServiceBinder();
   }
}
