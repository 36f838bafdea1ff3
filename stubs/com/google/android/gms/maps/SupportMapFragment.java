package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import maps.MapFragmentDelegate;
import maps.MapFragmentLifecycle;
import maps.MapInstance;
import maps.MapReadyListener;
import remote.RemoteProxy;

/**
 * Stand-in for the map fragment. There is no map renderer on the host: its view is blank, and its
 * map only records its type and camera target. Callbacks that wait for the map get it on creation.
 */
public class SupportMapFragment extends Fragment {

    public final MapFragmentLifecycle mapLifecycle = new MapFragmentLifecycle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MapInstance map = new MapInstance();
        mapLifecycle.delegate = new MapFragmentDelegate(new RemoteProxy(map));
        for (MapReadyListener listener : mapLifecycle.pendingCallbacks) {
            listener.onMapReady(map);
        }
        mapLifecycle.pendingCallbacks.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A blank View here, where the maps library returns a view that draws the map.
        return new View(inflater.getContext());
    }
}
