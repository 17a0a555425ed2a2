/*
 * Provides synchronous helpers over java.io for writing, reading, copying, deleting and measuring
 * files and folders, plus path-name parsing, a free-space lookup and a screenshot taken through
 * reflection. The write methods first call ensureFolders so that parent directories exist. They
 * then open a FileOutputStream that replaces any prior content and close it in finally through
 * IOUtils. Failures are caught and printed rather than thrown, so callers learn of them only from
 * a false or null result. deleteFile and getFileSize recurse through directory trees, and the
 * String overloads wrap the path in a File and delegate.
 */
package com.pelmebex.alib.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.pelmebex.alib.alib.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

/**
 * 文件读写相关工具，均为同步操作。
 *
 */
public class FileUtils {
	
	
	/**
	 * 通过反射调用 SurfaceControl.screenshot 截屏，失败返回null
	 * @return
	 */
	public static Bitmap screenShotByReflect(){
        // Uses the system display metrics for the default display's pixel size; the floats are
        // cast back to int for the call.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float[] dims = {dm.widthPixels, dm.heightPixels};
        try {
            // SurfaceControl and its screenshot(int, int) method are looked up by name at runtime,
            // so if either is missing or the call fails, the exception is caught and null is
            // returned.
            Class<?> surfaceControl = Class.forName("android.view.SurfaceControl");
            Method method = surfaceControl.getDeclaredMethod("screenshot",new Class[]{
                    int.class, int.class});
            return (Bitmap)method.invoke(null,(int)dims[0],(int)dims[1]);
        } catch (Exception e) {
			e.printStackTrace();
		}
        return null;
    }
	
	
	/**
     * 文件写
     * @param fullpath
     * @param data
     * @return
     */
    public static boolean writeDataToFile(String fullpath, byte[] data) {
    	// Parent folders must exist before FileOutputStream can create the file; otherwise opening
    	// the stream throws and the method returns false.
    	ensureFolders(fullpath);//创建目录
    	boolean success = false;
    	FileOutputStream fos = null;
    	try {
    		fos = new FileOutputStream(fullpath);
			fos.write(data);

    		success = true;//成功
		} catch (Exception e) {
			e.printStackTrace();
		}
    	finally{
    		// Runs on both the success and the exception path, so the stream is closed whether or
    		// not the write threw.
    		IOUtils.close(fos);
    	}
        return success;
    }

	/**
	 * 根据文件路径创建文件夹，会自动检测filename前面的目录结构，如果不存在会逐级创建。
	 * @param filename,不能为空
	 */
	public static void ensureFolders(String filename) {
		String foldername = FilenameUtils.getFullPath(filename);
		File file = new File(foldername);
		file.mkdirs();
	}
	
	/**
	 * 递归删除文件或目录
	 * @param file
	 * @return
	 */
	public static boolean deleteFile(File file) {
		// Children are removed first because File.delete fails on a directory that still has
		// entries.
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			// listFiles returns null on an I/O error; then no children are deleted, and the final
			// delete decides the result.
			if (null!=files) {
				for (int i = 0; i < files.length; i++) {
					// The first child that fails stops the walk and returns false, leaving later
					// siblings and this directory in place.
					if(deleteFile(files[i])==false) return false;
				}
			}
		}
		// Logged before the attempt, so a path is logged even when its delete then fails.
		Logger.i("delete file: %s", file.getAbsolutePath());
		return file.delete();
	}

	/**
	 * 递归删除文件或目录
	 * @param fileName
	 * @return
	 */
	public static boolean deleteFile(String fileName){
		return deleteFile(new File(fileName));
	}
	
	/**
	 * 递归计算目录或者文件的大小
	 * @param file 文件
	 * @return 文件大小
	 */
	public static long getFileSize(File file) {
		long size = 0;
		// A missing path yields 0, and so does an unreadable folder. Example: a folder holding
		// files of 10 and 20 bytes plus a subfolder with one 5-byte file gives 35.
		if (file.exists() == true) {
			if (!file.isDirectory()) {//普通文件，直接取文件大小
				size=file.length();
			}
			else{//文件夹，要递归累加
				if (file.canRead()) {
					File[] files = file.listFiles();
					if (null!=files) {
						for (int i = 0; i < files.length; i++) {
							if (files[i].isDirectory()) {
								size = size + getFileSize(files[i]);
							} else {
								size = size + files[i].length();
							}
						}
					}
				}
			}

		}
		return size;
	}
	
	/**
	 * 递归计算目录或者文件的大小
	 * 
	 * @param sPath
	 *            sd路径
	 */
	public static long getFileSize(String sPath) {
		return getFileSize(new File(sPath));
	}


	/**
	 * 读取文件内容。
	 * @param filename
	 * @return 如果文件不存在或读取失败，返回null；否则返回文件内容。
	 */
	public static byte[] readDataFromFile(String filename) {
		return readDataFromFile(new File(filename));
	}
	
	/**
	 * 读取文件内容。
	 * @param file
	 * @return 如果文件不存在或读取失败，返回null；否则返回文件内容。
	 */
	public static byte[] readDataFromFile(File file) {
		if (false==file.exists()) {
			return null;
		}

		// The buffer is sized from the length before the stream opens, so that length fixes how
		// many bytes are returned.
		byte buffer[] = new byte[(int) file.length()];
		FileInputStream fis = null;
    	try {
    		fis = new FileInputStream(file);
    		IOUtils.read(fis, buffer);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed read discards the partly filled buffer and returns null; the finally block
			// still closes the stream.
			return null;
		}
    	finally{
    		IOUtils.close(fis);
    	}

		return buffer;
	}
	
	/**
	 * 读取文件内容，使用默认字符集解码为String。
	 * @param filename
	 * @return
	 */
	public static String readStringFromFile(String filename){
		byte[] data = readDataFromFile(filename);
		if (null!=data) {
			// No charset is given, so the platform default decodes the bytes.
			return new String(data);
		}
		return null;
	}
	
	/**
	 * 读取文件内容，使用指定字符集解码为String。
	 * @param filename
	 * @param charsetName
	 * @return
	 */
	public static String readStringFromFile(String filename, String charsetName){
		byte[] data = readDataFromFile(filename);
		if (null!=data) {
			try {
				return new String(data, charsetName);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
 	* 向filename文件中写入data内容，替换之前所有内容
 	* @param filename
	 * @param data
	 * @return
 	*/
	public static boolean writeToFile(String filename, byte[] data) {
		ensureFolders(filename);//创建目录
		boolean success=false;
		FileOutputStream fos = null;
		try {
			fos=new FileOutputStream(filename);
			fos.write(data);
			success=true;//成功
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			IOUtils.close(fos);
		}
		return success;
	}

	/**
	 * 向filename文件中写入inputStream内容，替换之前所有内容
	 * @param filename
	 * @param inputStream
	 * @return
	 */
	public static boolean writeToFile(String filename, InputStream inputStream) {
		ensureFolders(filename);//创建目录
		boolean success=false;
		FileOutputStream fos = null;
		try {
			fos=new FileOutputStream(filename);
			// This method closes only the output stream; the caller keeps ownership of
			// inputStream.
			IOUtils.copyLarge(inputStream, fos);
			success=true;//成功
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			IOUtils.close(fos);
		}
		return success;
	}
	
	/**
	 * 根据文件路径，获取不含后缀的文件名。
	 * @param pathandname
	 * @return
	 */
	public static String getFileName(String pathandname){  

		// Example: "/a/b/photo.jpg" gives "photo". A '/' and a '.' after it are required, so
		// "photo.jpg" gives null.
		int start=pathandname.lastIndexOf("/");     
		int end=pathandname.lastIndexOf(".");  
		// Requiring end > start rejects a dot that sits only in a folder name, so "/a.b/c" gives
		// null.
		if(start!=-1 && end>start){     
			return pathandname.substring(start+1,end);      
		}else{     
			return null;       
		}       
	}
	
	/**
	 * 根据文件路径获取文件名，包括后缀
	 * @param picturePath
	 * @return
	 */
    public static String getPicNameFromPath(String picturePath){
        String picName="";
        // Backslashes become slashes so Windows-style paths split the same way. Example:
        // "C:\img\b.jpg" gives "b.jpg", while a bare "b.jpg" splits into one part and gives the
        // empty string.
        picturePath = picturePath.replaceAll("\\\\","/");
        String a[] = picturePath.split("/");
        if(a.length>1)
            picName=a[a.length-1];
        return  picName;
    }
	
	/**
	 * 获取sd卡的可用空间
	 * @return
	 */
	public static long getSDAvailablesize() {
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSizeLong();
		long availableBlocks = stat.getAvailableBlocksLong();
		long totalBlocks = stat.getBlockCountLong();
		// The result is in bytes: available blocks times block size. For example, 1000 blocks of
		// 4096 bytes give 4,096,000.
		return availableBlocks * blockSize;
	}
	
	/**
	 * 复制文件
	 * @param srcFileName
	 * @param dstFileName
	 * @return
	 */
	public static boolean copyFile(String srcFileName, String dstFileName) {
		boolean success = false;
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(srcFileName);
			// Unlike the write methods, this one creates no parent folders, so a missing
			// destination folder makes it return false.
			fos = new FileOutputStream(dstFileName);
			IOUtils.copy(fis, fos);
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			// Both streams are closed in finally, even when opening the second one failed.
			IOUtils.close(fis);
			IOUtils.close(fos);
		}
		return success;
	}
/**
	 * 判断文件是否存在
	 * @param path
	 * @return
	 */
	public static boolean isFileExist(String path) {
		if (TextUtils.isEmpty(path)) {
			return false;
		} else {
			boolean result = false;
			File file = new File(path);
			// A folder at this path yields false, as does a null or empty path above.
			if (file.isFile() && file.exists()) {
				result = true;
			}
			return result;
		}
	}

	/**
	 * 判断文件夹是否存在
	 * @param path
	 * @return
	 */
	public static boolean isFolderExist(String path) {
 		if (TextUtils.isEmpty(path)) {
 			return false;
 		} else {
 			boolean result = false;
 			File file = new File(path);
 			// A plain file at this path yields false.
 			if (file.isDirectory() && file.exists()) {
 				result = true;
 			}
 			return result;
 		}
	}
	
}
