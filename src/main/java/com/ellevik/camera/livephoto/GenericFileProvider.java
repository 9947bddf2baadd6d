package com.ellevik.camera.livephoto;

import provider.BaseFileProvider;

public class GenericFileProvider extends BaseFileProvider { }
