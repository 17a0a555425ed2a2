package com.telredor.core.adapter;

import androidx.core.content.FileProvider;

/** The wall's FileProvider (authority "<package>.telreDorFileProvider"): hands downloaded APKs to the installer. */
public class TelreDorFileProvider extends FileProvider {
}
